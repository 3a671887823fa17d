// Forge stand-in.
package net.minecraftforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    public final Map<EntityType<?>, Entry> entries = new HashMap<>();

    /**
     * A repeat registration replaces the first here; Forge combines predicates for AND and OR.
     */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) { entries.put(type, new Entry(placement, heightmap, predicate, operation)); }
    public record Entry(SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<?> predicate, Operation operation) {}
    public enum Operation { REPLACE, AND, OR }
}
