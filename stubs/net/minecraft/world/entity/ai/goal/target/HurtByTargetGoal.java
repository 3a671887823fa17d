// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp = -1;

    /**
     * toIgnoreDamage is ignored here; Minecraft skips attackers of those classes.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob, true, false); m_7021_(EnumSet.of(Flag.TARGET)); }
    public boolean m_8036_() { return f_26135_.m_21188_() != null && f_26135_.m_21213_() != timestamp; }
    public void m_8056_() { f_26135_.m_6710_(f_26135_.m_21188_()); timestamp = f_26135_.m_21213_(); }
}
