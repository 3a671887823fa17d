// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speed;
    private int ticksUntilNextAttack;

    /**
     * followingTargetEvenIfNotSeen is ignored here; Minecraft uses it to keep chasing a target the
     * mob cannot see.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) { this.f_25540_ = mob; this.speed = speed; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean m_8036_() { return f_25540_.m_5448_() != null && f_25540_.m_5448_().m_142066_(); }
    public void m_8056_() { f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speed); ticksUntilNextAttack = 0; }
    public void m_8041_() { f_25540_.m_21573_().m_26573_(); }

    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null) { return; }
        f_25540_.m_21391_(target, 30, 30); f_25540_.m_21573_().m_5624_(target, speed);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        double reach = f_25540_.m_20205_() * 2;
        if (ticksUntilNextAttack == 0 && f_25540_.m_20238_(target.m_20182_()) <= reach * reach + target.m_20205_()) { ticksUntilNextAttack = 20; f_25540_.m_7327_(target); }
    }
}
