// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

/** The stand-in keeps no rotation, so there is nothing to look with and it never runs. */
public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float range, float probability) { m_7021_(EnumSet.of(Flag.LOOK)); }
    public boolean m_8036_() { return false; }
}
