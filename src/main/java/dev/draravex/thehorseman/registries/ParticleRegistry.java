/*
 * Registers a single simple particle type named the_horseman:horseman. Client code still has to
 * link it to a particle provider before it can render.
 */
package dev.draravex.thehorseman.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleRegistry {

    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "the_horseman");

    /**
     * The true argument sets the vanilla flag that lets this particle bypass the particle limiter.
     */
    public static final RegistryObject<SimpleParticleType> HORSEMAN_PARTICLES = PARTICLE_TYPES.register("horseman", () -> new SimpleParticleType(true));

    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }

}
