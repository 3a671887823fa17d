// Minecraft stand-in.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        /**
         * Minecraft also requires the state to block motion or hold fluid.
         */
        MOTION_BLOCKING_NO_LEAVES(state -> !state.m_60795_() && !state.m_204336_(BlockTags.f_13035_));

        public final Predicate<BlockState> isOpaque;

        Types(Predicate<BlockState> isOpaque) { this.isOpaque = isOpaque; }
    }
}
