// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

/** No job needs a mob to stroll, so in the stand-in it never does. */
public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { m_7021_(EnumSet.of(Flag.MOVE)); }
    public boolean m_8036_() { return false; }
}
