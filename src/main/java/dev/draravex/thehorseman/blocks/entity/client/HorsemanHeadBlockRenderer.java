/*
 * GeckoLib renderer for the head block entity; each renderer instance builds a new
 * HorsemanHeadBlockModel and takes its geometry and texture from it.
 */
package dev.draravex.thehorseman.blocks.entity.client;

import dev.draravex.thehorseman.blocks.entity.HorseManHeadBlockEntity;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class HorsemanHeadBlockRenderer extends GeoBlockRenderer<HorseManHeadBlockEntity> {
    public HorsemanHeadBlockRenderer(BlockEntityRendererProvider.Context pContext) {
        super(new HorsemanHeadBlockModel());
    }
}
