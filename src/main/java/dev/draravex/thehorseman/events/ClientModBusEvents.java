/*
 * Client-side registrations on the mod event bus: the horseman entity and the head block entity
 * get their renderers, and the horseman particle type gets its sprite-set provider. Forge finds
 * the class through the annotation and calls each @SubscribeEvent method when its event fires, so
 * nothing here is called directly.
 */
package dev.draravex.thehorseman.events;

import dev.draravex.thehorseman.blocks.entity.client.HorsemanHeadBlockRenderer;
import dev.draravex.thehorseman.entity.client.HorseManGeoRenderer;
import dev.draravex.thehorseman.particle.custom.HorseManParticles;
import dev.draravex.thehorseman.registries.BlockEntityRegistry;
import dev.draravex.thehorseman.registries.EntityRegistry;
import dev.draravex.thehorseman.registries.ParticleRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps these registrations off a dedicated server, where loadsOnBothConstructorPaths
 * expects no entity renderers.
 */
@Mod.EventBusSubscriber(modid = "the_horseman", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModBusEvents {

    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event)
    {
        event.registerEntityRenderer(EntityRegistry.HORSEMAN.get(), HorseManGeoRenderer::new);
        event.registerBlockEntityRenderer(BlockEntityRegistry.HORSEMAN_HEAD_BE.get(), HorsemanHeadBlockRenderer::new);
    }

    @SubscribeEvent
    public static void registerParticleProviders(final RegisterParticleProvidersEvent event)
    {
        event.registerSpriteSet(ParticleRegistry.HORSEMAN_PARTICLES.get(), HorseManParticles.Provider::new);
    }

}
