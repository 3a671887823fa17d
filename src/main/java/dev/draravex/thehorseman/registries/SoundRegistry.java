/*
 * Registers the mod's six sound events, each with a location whose path is its registry name in
 * the the_horseman namespace. Each field is created through the private helper. Calling
 * register(IEventBus) attaches them all at once.
 */
package dev.draravex.thehorseman.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {

    /**
     * Static fields are set up in the order they appear, so REGISTRY has to stay above the sound
     * fields. Moved lower, it would still be null when register(String) uses it.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_horseman");

    public static final RegistryObject<SoundEvent> HORSEMAN_AMBIENT = register("horseman_ambient");

    public static final RegistryObject<SoundEvent> HORSEMAN_FAKEOUT = register("horseman_fakeout");

    public static final RegistryObject<SoundEvent> HORSEMAN_ALERTED = register("horseman_alerted");

    public static final RegistryObject<SoundEvent> HORSEMAN_STEP = register("horseman_step");

    public static final RegistryObject<SoundEvent> HORSEMAN_WARN = register("horseman_warn");

    public static final RegistryObject<SoundEvent> HORSEMAN_CHARGE = register("horseman_charge");

    /**
     * Passing the same name to the registry entry and to the ResourceLocation keeps the event's
     * location the same as its registry id. For example, "horseman_step" gives
     * the_horseman:horseman_step.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("the_horseman", name)));
    }

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }

}
