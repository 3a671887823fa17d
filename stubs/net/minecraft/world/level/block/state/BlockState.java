// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, Object> values) {
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.values().contains(m_60734_); }
    public boolean m_247087_() { return m_60795_(); }
    /**
     * A missing property gives null; Minecraft throws IllegalArgumentException.
     */
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(property); }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        // Values aren't checked; Minecraft rejects disallowed ones.
        if (!values.containsKey(property)) { throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + m_60734_); }
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }
}
