// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) { super(context); }
    /**
     * Always offsets by the clicked face, unlike Minecraft, which places into a replaceable
     * clicked block.
     */
    public BlockPos m_8083_() { return super.m_8083_().m_121945_(m_43719_()); }
}
