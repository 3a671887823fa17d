// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> type;
    private final float range;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float range, float probability) {
        this.mob = mob; this.type = type; this.range = range;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    public boolean m_8036_() { return !mob.m_9236_().m_6443_(type, mob.m_20191_().m_82377_(range, 3, range), e -> e != mob).isEmpty(); }
}
