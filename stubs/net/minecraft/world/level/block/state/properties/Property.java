// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T extends Comparable<T>> {
    public final String name;
    public final List<T> values;

    @SafeVarargs
    public Property(String name, T... values) { this.name = name; this.values = List.of(values); }
}
