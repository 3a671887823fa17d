// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

/** In the stand-in a mob never strolls. */
public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { m_7021_(EnumSet.of(Flag.MOVE)); }
    public boolean m_8036_() { return false; }
}
