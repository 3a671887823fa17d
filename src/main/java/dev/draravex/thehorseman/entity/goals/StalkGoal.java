/*
 * Runs while shouldStalk() holds; each tick with a non-null m_5448_() it aims and paths at it
 * again, and on ending it stops the navigation so the mob halts.
 */
package dev.draravex.thehorseman.entity.goals;

import dev.draravex.thehorseman.entity.custom.HorseManEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * While the mob should stalk, it follows the target at its movement speed and looks at it.
 */
public class StalkGoal extends Goal {
    private final HorseManEntity mob;

    public StalkGoal(HorseManEntity mob) {
        this.mob = mob;
        // The MOVE and LOOK flags keep other goals that use them from running alongside.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.shouldStalk();
    }

    @Override
    public void m_8037_() {
        if (mob.m_5448_() != null) {
            mob.m_21391_(mob.m_5448_(), 30.0F, 30.0F);
            mob.m_21573_().m_5624_(mob.m_5448_(), mob.m_21133_(Attributes.f_22279_));
        }
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }
}
