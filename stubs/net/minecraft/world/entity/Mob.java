// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }
    protected void m_8099_() {}

    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) {
            // Fires exactly every 80 ticks; Minecraft fires at random after that interval.
            if (m_6084_() && ++ambientSoundTime >= m_8100_()) { ambientSoundTime = 0; m_8032_(); }
            f_21346_.tick(); f_21345_.tick(); navigation.tick();
            m_8024_();
        }
    }

    protected void m_8024_() {}
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public PathNavigation m_21573_() { return navigation; }
    public void m_21391_(Entity entity, float maxYaw, float maxPitch) {}

    public boolean m_7327_(Entity target) {
        boolean hit = target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
        double knockback = m_21133_(Attributes.f_22282_);
        // Pushes along the line between the two; Minecraft pushes along the attacker's facing.
        if (hit && knockback > 0 && target instanceof LivingEntity living) { living.m_147240_(knockback * 0.5, x - target.x, z - target.z); }
        return hit;
    }

    public void m_8032_() {}
    protected SoundEvent m_7515_() { return null; }
    public int m_8100_() { return 80; }
}
