/*
 * A head block that can be placed and also worn in the head slot. Placement picks a facing from
 * the context, the state definition declares that facing property, and each placed block gets a
 * HorseManHeadBlockEntity whose GeckoLib renderer draws it in place of a block model.
 */
package dev.draravex.thehorseman.blocks;

import dev.draravex.thehorseman.blocks.entity.HorseManHeadBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HorseManHead extends DirectionalBlock implements Equipable, EntityBlock {

    public HorseManHead(BlockBehaviour.Properties properties) {
        // The supplied properties go through m_60955_ before they reach the superclass, so every
        // instance gets that adjustment whatever the caller set.
        super(properties.m_60955_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState blockState) {
        return new HorseManHeadBlockEntity(pos, blockState);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // A fixed box spanning 4 to 12 on two axes and 0 to 8 on the third, the same for every
        // facing.
        return Block.m_49796_(4, 0, 4, 12, 8, 12);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        // ENTITYBLOCK_ANIMATED leaves the drawing to the block entity renderer.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public boolean m_7357_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull PathComputationType type) {
        // Answers false for every path computation type.
        return false;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // There are three cases, chosen by the context's direction. UP takes the facing from the
        // context's second direction, DOWN returns null so that no state is produced, and a
        // horizontal direction is stored directly as the facing.
        if (pContext.m_43719_() == Direction.UP) {
            return this.m_49966_().m_61124_(f_52588_, pContext.m_8125_().m_122424_()); // Placed on top: face back toward the placer
        } else if (pContext.m_43719_() == Direction.DOWN) {
            return null;
        } else {
            return this.m_49966_().m_61124_(f_52588_, pContext.m_43719_());
        }
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        // The facing property must be added here, because setting it in the placement method on a
        // state that lacks it would throw.
        pBuilder.m_61104_(f_52588_);
    }

    @Override
    public @NotNull EquipmentSlot m_40402_() {
        // The Equipable slot, which lets the item be worn on the head.
        return EquipmentSlot.HEAD;
    }
}
