// Forge stand-in.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ForgeHooks {
    /**
     * pos and entity are ignored; Forge also asks the block's state.
     */
    public static boolean canEntityDestroy(Level level, BlockPos pos, Entity entity) { return level.mobGriefing; }
}
