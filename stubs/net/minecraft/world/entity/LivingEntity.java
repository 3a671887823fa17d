// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, Double> attributes = new HashMap<>();
    private float health, lastHurt;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    public boolean f_20890_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type != null && type.attributes != null) { attributes.putAll(type.attributes.values()); }
        health = m_21233_();
    }

    public double m_21133_(Attribute attribute) { return attributes.getOrDefault(attribute, attribute.defaultValue()); }
    public RandomSource m_217043_() { return f_19796_; }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = health; }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public boolean m_142066_() { return m_6084_() && !m_5833_(); }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }

    /**
     * Samples four points per block along the eye line; Minecraft ray-casts block collision shapes
     * and gives up beyond 128 blocks.
     */
    public boolean m_142582_(Entity other) {
        double dx = other.m_20185_() - x, dy = other.m_20188_() - m_20188_(), dz = other.m_20189_() - z;
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 4) + 1;
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            if (!m_9236_().m_8055_(BlockPos.m_274561_(x + dx * t, m_20188_() + dy * t, z + dz * t)).m_60795_()) { return false; }
        }
        return other.m_9236_() == m_9236_();
    }

    /**
     * Shifts position at once; Minecraft changes velocity instead, scaled down by knockback
     * resistance.
     */
    public void m_147240_(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        if (strength > 0 && length > 0) { move(-x / length * strength, 0, -z / length * strength); }
    }

    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_() || f_19802_ > 10 && amount <= lastHurt) { return false; }
        // Subtracts raw damage; Minecraft first reduces it by armor, enchantments and absorption.
        health -= f_19802_ > 10 ? amount - lastHurt : amount;
        if (f_19802_ <= 10) { f_19802_ = 20; }
        lastHurt = amount;
        if (source.m_7639_() instanceof LivingEntity attacker) { lastHurtByMob = attacker; lastHurtByMobTimestamp = tickCount; }
        m_9236_().log(this + " hurt by " + source.m_7639_() + " for " + amount + ", health " + health);
        if (health <= 0) { m_6668_(source); }
        return true;
    }

    public void m_6668_(DamageSource source) {
        if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) { f_20890_ = true; m_142687_(RemovalReason.KILLED); }
    }
}
