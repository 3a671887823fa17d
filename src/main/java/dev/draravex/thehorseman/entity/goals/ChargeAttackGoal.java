/*
 * Charge attack for HorseManEntity that starts only from a distance, locks onto a position and
 * runs at it. m_8056_ faces the target and calls startCharging; while isCharging() holds, each
 * m_8037_ tick copies the target's position into targetPos, and once it stops holding, the mob
 * runs there at speed 1.2 and strikes once within 3.5. m_8041_ starts a cooldown that the entry
 * check m_8036_ counts down, and blocks of one tag inside the mob's box are broken every tick.
 */
package dev.draravex.thehorseman.entity.goals;

import dev.draravex.thehorseman.TheHorseManMod;
import dev.draravex.thehorseman.config.HorseManServerConfig;
import dev.draravex.thehorseman.entity.custom.HorseManEntity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;

public class ChargeAttackGoal extends Goal {
    private boolean isInCooldown = false;
    /**
     * The cooldown is counted in m_8036_ calls, not in ticks of its own: it only drops while
     * isInCooldown is set, and it starts from 120.
     */
    private int cooldownTime = 120;

    private final int randomInterval = 60;
    private boolean hasAttacked = false;

    private Vec3 targetPos = new Vec3(0,0,0);

    private final HorseManEntity mob;

    public ChargeAttackGoal(HorseManEntity mob) {
        this.mob = mob;
        this.m_7684_().add(Flag.MOVE);
    }

    @Override
    public boolean m_8036_() {
        // Worked case: m_8041_ leaves 120, each later check takes one off, and the check that sees
        // 0 clears the cooldown and resets it to 120, so that same check can already return true.
        if(cooldownTime <= 0 && isInCooldown) {
            TheHorseManMod.LOGGER.debug("cooldown over");
            isInCooldown = false;
            cooldownTime = 120;
        } else if(isInCooldown) {
            cooldownTime--;
        }
        // The health test scales m_21233_ by the configured factor: with 40 and 0.5, m_21223_ must
        // be 20 or less. The goal never starts on a target 6 or closer.
        return !mob.shouldFakeOut()
                && mob.m_217043_().m_188503_(randomInterval) != 0
                && mob.m_21223_() <= mob.m_21233_() * HorseManServerConfig.HORSEMAN_HEALTH_TO_CHARGE.get() && !isInCooldown
                && mob.m_5448_() != null && mob.m_142582_(mob.m_5448_()) && mob.m_20270_(mob.m_5448_()) > 6.0;
    }

    @Override
    public void m_8056_(){
        if(mob.m_5448_() != null) {
            mob.m_21391_(mob.m_5448_(), 360, 360);
        }
        mob.startCharging();
    }

    @Override
    public boolean m_8045_() {
        // targetPos keeps its previous value (initially the origin) until a tick while charging
        // updates it. A landed hit or a lost target ends the goal regardless of distance.
        return mob.m_5448_() != null && Math.sqrt(mob.m_20238_(targetPos)) > 1.5 && !hasAttacked;
    }

    @Override
    public void m_8037_() {
        if(mob.m_5448_() != null) {
            breakLeaves(mob.m_20191_());
            if(mob.isCharging()) {
                targetPos = mob.m_5448_().m_20182_();
                mob.m_7618_(EntityAnchorArgument.Anchor.FEET, targetPos);
                TheHorseManMod.LOGGER.debug("target pos: " + targetPos);
            } else {
                mob.setChargeAttacking(true);
                //rush toward the locked-in target position at increased speed
                mob.m_21573_().m_26519_(targetPos.m_7096_(), targetPos.m_7098_(), targetPos.m_7094_(), 1.2);
                // The hit test uses the live distance to the target, not to targetPos, and
                // hasAttacked then makes m_8045_ end the goal, so one charge lands at most one
                // hit.
                if (mob.m_20270_(mob.m_5448_()) < 3.5) {
                    TheHorseManMod.LOGGER.debug("Hurting player!");

                    mob.m_7327_(mob.m_5448_());
                    hasAttacked = true;
                    mob.m_216990_(SoundEvents.f_144170_);
                }
            }
        }
    }

    public void m_8041_() {
        mob.setChargeAttacking(false);
        isInCooldown = true;
        hasAttacked = false;
    }

    private void breakLeaves(AABB area) {
        int minX = Mth.m_14107_(area.f_82288_);
        int minY = Mth.m_14107_(area.f_82289_);
        int minZ = Mth.m_14107_(area.f_82290_);
        int maxX = Mth.m_14107_(area.f_82291_);
        int maxY = Mth.m_14107_(area.f_82292_);
        int maxZ = Mth.m_14107_(area.f_82293_);

        for (int x = minX; x <= maxX; ++x) {
            for (int y = minY; y <= maxY; ++y) {

                //skip layers that are below the target and not above the horseman
                if (mob.m_5448_() != null && (y < mob.m_5448_().m_20186_()) && y <= mob.m_20186_()) continue;

                for (int z = minZ; z <= maxZ; ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = mob.m_9236_().m_8055_(pos);

                    // Only blocks in the BlockTags.f_13035_ tag that ForgeHooks.canEntityDestroy
                    // allows for this mob are removed through m_46953_.
                    if(state.m_204336_(BlockTags.f_13035_) && ForgeHooks.canEntityDestroy(mob.m_9236_(), pos, mob)) {
                        mob.m_9236_().m_46953_(pos, true, mob);
                    }
                }
            }
        }
    }
}
