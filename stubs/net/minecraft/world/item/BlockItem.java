// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }
    public Block m_40614_() { return block; }

    /**
     * Neither checks that the spot is free nor uses up the item, unlike Minecraft.
     */
    public boolean m_6225_(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        BlockState state = block.m_5573_(place);
        return state != null && context.m_43725_().m_46597_(place.m_8083_(), state);
    }
}
