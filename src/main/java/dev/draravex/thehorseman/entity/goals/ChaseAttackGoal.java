/*
 * Reuses MeleeAttackGoal with a speed factor of 0.7, adding entry gates: shouldChase must hold and
 * shouldFakeOut must not, and starting sets the behaviour to STALK before the base start runs.
 */
package dev.draravex.thehorseman.entity.goals;

import dev.draravex.thehorseman.entity.custom.HorseManEntity;

import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class ChaseAttackGoal extends MeleeAttackGoal {
    private final HorseManEntity mob;

    public ChaseAttackGoal(HorseManEntity mob) {
        super(mob, 0.7, false);
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        return mob.shouldChase() && !mob.shouldFakeOut() && super.m_8036_();
    }

    @Override
    public void m_8056_() {
        mob.setBehaviour(HorseManEntity.Behavior.STALK);
        super.m_8056_();
    }
}
