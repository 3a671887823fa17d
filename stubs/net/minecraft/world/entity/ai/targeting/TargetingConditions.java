// Minecraft stand-in.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1;
    private Predicate<LivingEntity> selector;

    public static TargetingConditions m_148352_() { return new TargetingConditions(); }
    public TargetingConditions m_26883_(double range) { this.range = range; return this; }
    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) { this.selector = selector; return this; }

    /**
     * Minecraft scales the range by target visibility, never below 2; here it is flat.
     */
    public boolean m_26885_(LivingEntity looker, LivingEntity target) {
        return target != looker && target.m_142066_()
                && (range < 0 || looker == null || looker.m_20270_(target) <= range)
                && (selector == null || selector.test(target))
                && (looker == null || looker.m_142582_(target));
    }
}
