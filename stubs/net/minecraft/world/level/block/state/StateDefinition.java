// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        /**
         * No duplicate-name check, unlike Minecraft, which throws.
         */
        public Builder<O, S> m_61104_(Property<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
