/*
 * GeckoLib entity renderer for HorseManEntity that draws the model from HorseManGeoModel.
 */
package dev.draravex.thehorseman.entity.client;

import dev.draravex.thehorseman.entity.custom.HorseManEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class HorseManGeoRenderer extends GeoEntityRenderer<HorseManEntity> {

    public HorseManGeoRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new HorseManGeoModel());

        // AutoGlowingGeoLayer draws the areas marked in the texture's glowmask companion at full
        // brightness, so they glow whatever the light level.
        addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }
}
