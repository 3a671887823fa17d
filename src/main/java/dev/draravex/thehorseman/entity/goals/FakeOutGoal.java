/*
 * Fake-out chase: while shouldFakeOut holds, the mob paths at its target with speed from
 * Attributes.f_22279_, and within 1.5 blocks it discards itself and plays HORSEMAN_FAKEOUT instead
 * of attacking. It continues only while a target exists, passes m_6084_, stands at a block
 * position m_21444_ accepts and, if a Player, fails both m_5833_ and m_7500_.
 */
package dev.draravex.thehorseman.entity.goals;

import dev.draravex.thehorseman.entity.custom.HorseManEntity;
import dev.draravex.thehorseman.registries.SoundRegistry;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class FakeOutGoal extends Goal {
    private final HorseManEntity mob;

    public FakeOutGoal(HorseManEntity mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        return mob.shouldFakeOut();
    }

    @Override
    public void m_8056_(){
        mob.m_6858_(true);
        super.m_8056_();
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();

        if (target == null) {
            return false;
        }
        if (!target.m_6084_()) {
            return false;
        }
        if (!mob.m_21444_(target.m_20183_())) {
            return false;
        }
        // Targets that are not players always pass here; a Player passes only when both checks
        // return false.
        return !(target instanceof Player) || !target.m_5833_() && !((Player) target).m_7500_();
    }

    @Override
    public void m_8037_() {

        if(mob.m_5448_() != null) {
            mob.m_21573_().m_5624_(mob.m_5448_(), mob.m_21133_(Attributes.f_22279_));

            if (mob.m_20270_(mob.m_5448_()) < 1.5) {
                //vanish and play jumpscare sound
                mob.m_142687_(Entity.RemovalReason.DISCARDED);
                // The coordinates are read from the same object after removal, so the sound plays
                // where the mob vanished.
                mob.m_9236_().m_6263_(null, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), SoundRegistry.HORSEMAN_FAKEOUT.get(),
                        SoundSource.HOSTILE, 1.0f, 1.0f);
            }
        }

        super.m_8037_();
    }
}
