/*
 * Registers a creative-mode tab that lists the horseman head item and the horseman spawn egg. Its
 * title comes from the translation key itemGroup.horseman. Its icon is a stack of the head item.
 * Items are read from ItemRegistry while the tab is being built, so that registry must be attached
 * to the bus as well.
 */
package dev.draravex.thehorseman.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabRegistry {

    private static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "the_horseman");

    public static final RegistryObject<CreativeModeTab> HORSEMAN_TAB = REGISTRY.register("horseman_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.horseman"))
            .m_257737_(ItemRegistry.HORSEMAN_HEAD.get()::m_7968_)
            .withLabelColor(0x000004)
            .m_257501_((pParameters, pOutput) -> {
                pOutput.m_246326_(ItemRegistry.HORSEMAN_HEAD.get());
                pOutput.m_246326_(ItemRegistry.HORSEMAN_SPAWN_EGG.get());
            })
            .m_257652_());

    public static void register(IEventBus eventBus) {
        REGISTRY.register(eventBus);
    }



}
