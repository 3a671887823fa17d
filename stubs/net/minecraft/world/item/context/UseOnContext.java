// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final Player player;
    private final BlockPos pos;
    private final Direction face;

    public UseOnContext(Level level, Player player, BlockPos pos, Direction face) {
        this.level = level; this.player = player; this.pos = pos;
        this.face = face;
    }

    protected UseOnContext(UseOnContext context) { this(context.level, context.player, context.pos, context.face); }
    public Level m_43725_() { return level; }
    public BlockPos m_8083_() { return pos; }
    public Direction m_43719_() { return face; }

    /**
     * Aims player-to-block-center; Minecraft uses the player's facing, NORTH if none.
     */
    public Direction m_8125_() {
        double dx = pos.x + 0.5 - player.x, dz = pos.z + 0.5 - player.z;
        return Math.abs(dx) > Math.abs(dz) ? (dx > 0 ? Direction.EAST : Direction.WEST) : (dz > 0 ? Direction.SOUTH : Direction.NORTH);
    }
}
