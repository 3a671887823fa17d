/*
 * Entity model for HorseManEntity; GeckoLib derives its geometry, texture and animation paths from
 * the "horseman" subpath, and the true flag makes the head bone follow where the entity looks.
 */
package dev.draravex.thehorseman.entity.client;

import dev.draravex.thehorseman.TheHorseManMod;
import dev.draravex.thehorseman.entity.custom.HorseManEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class HorseManGeoModel extends DefaultedEntityGeoModel<HorseManEntity> {

    public HorseManGeoModel() {
        super(new ResourceLocation(TheHorseManMod.MOD_ID, "horseman"), true);
    }
}
