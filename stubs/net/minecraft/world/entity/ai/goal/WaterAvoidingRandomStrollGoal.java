// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { this.mob = mob; this.speed = speed; m_7021_(EnumSet.of(Flag.MOVE)); }
    public boolean m_8036_() { return mob.m_217043_().m_188503_(120) == 0; }
    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }
    public void m_8056_() { mob.m_21573_().m_26519_(mob.x + mob.m_217043_().m_188503_(21) - 10, mob.y, mob.z + mob.m_217043_().m_188503_(21) - 10, speed); }
    public void m_8041_() { mob.m_21573_().m_26573_(); }
}
