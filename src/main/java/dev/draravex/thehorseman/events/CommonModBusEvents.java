/*
 * Supplies the HORSEMAN entity type's attributes on the mod bus: when EntityAttributeCreationEvent
 * fires, the builder from HorseManEntity.createAttributes() is finished with m_22265_ and
 * registered for that type.
 */
package dev.draravex.thehorseman.events;

import dev.draravex.thehorseman.entity.custom.HorseManEntity;
import dev.draravex.thehorseman.registries.EntityRegistry;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_horseman", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonModBusEvents {

    @SubscribeEvent
    public static void registerAttributes(final EntityAttributeCreationEvent event)
    {
        event.put(EntityRegistry.HORSEMAN.get(), HorseManEntity.createAttributes().m_22265_());
    }

}
