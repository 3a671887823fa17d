/*
 * Points GeckoLib at the head block's geometry and texture in the mod's asset namespace; every
 * block entity uses the same files.
 */
package dev.draravex.thehorseman.blocks.entity.client;

import dev.draravex.thehorseman.TheHorseManMod;
import dev.draravex.thehorseman.blocks.entity.HorseManHeadBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HorsemanHeadBlockModel extends GeoModel<HorseManHeadBlockEntity> {
    @Override
    public ResourceLocation getModelResource(HorseManHeadBlockEntity object) {
        // Resolves to assets/the_horseman/geo/block/horseman_head.geo.json.
        return new ResourceLocation(TheHorseManMod.MOD_ID, "geo/block/horseman_head.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HorseManHeadBlockEntity object) {
        return new ResourceLocation(TheHorseManMod.MOD_ID, "textures/block/horseman_head.png");
    }

    @Override
    public ResourceLocation getAnimationResource(HorseManHeadBlockEntity object) {
        // No animation file is given, which matches the block entity registering no controllers.
        return null;
    }
}
