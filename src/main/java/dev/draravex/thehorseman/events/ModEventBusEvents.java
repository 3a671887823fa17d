/*
 * Registers how HORSEMAN spawns, on the mod bus: on the ground, placed by the
 * MOTION_BLOCKING_NO_LEAVES heightmap and filtered by HorseManEntity::checkHorseManSpawnRules.
 * Operation.REPLACE makes this registration take the place of any existing placement for the type
 * instead of being combined with it.
 */
package dev.draravex.thehorseman.events;

import dev.draravex.thehorseman.entity.custom.HorseManEntity;
import dev.draravex.thehorseman.registries.EntityRegistry;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_horseman", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void registerSpawnPlacement(final SpawnPlacementRegisterEvent event){
        event.register(EntityRegistry.HORSEMAN.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                HorseManEntity::checkHorseManSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

}
