// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    /**
     * Properties are ignored here, so settings made on them have no effect.
     */
    public BlockBehaviour(Properties properties) {}
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Block.m_49796_(0, 0, 0, 16, 16, 16); }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) { return true; }

    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60955_() { return this; }
    }
}
