/*
 * Keeps a tickable sound attached to one LivingEntity. The constructor copies the entity's
 * m_20185_, m_20186_ and m_20189_ values into f_119575_, f_119576_ and f_119577_. Each m_7788_
 * call either copies them again or, once the entity's m_213877_ is true, calls m_119609_. m_7767_
 * answers with the negation of the entity's m_20067_.
 */
package dev.draravex.thehorseman.entity.custom;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

public class EntityFollowingSoundInstance extends AbstractTickableSoundInstance {
    private final LivingEntity entity;

    public EntityFollowingSoundInstance(LivingEntity entity, SoundEvent sound, SoundSource source, boolean looping) {
        super(sound, source, SoundInstance.m_235150_());
        this.entity = entity;
        this.f_119578_ = looping;
        this.f_119579_ = 0;
        this.f_119573_ = 0.8F;
        this.f_119575_ = (float)entity.m_20185_();
        this.f_119576_ = (float)entity.m_20186_();
        this.f_119577_ = (float)entity.m_20189_();
    }

    @Override
    public boolean m_7767_() {
        return !this.entity.m_20067_();
    }

    @Override
    public void m_7788_() {
        if (this.entity.m_213877_()) {
            this.m_119609_();
        } else {
            // The entity's values are recopied on every call, so the sound's position fields
            // follow the entity for as long as it has not reported m_213877_.
            this.f_119575_ = (float)this.entity.m_20185_();
            this.f_119576_ = (float)this.entity.m_20186_();
            this.f_119577_ = (float)this.entity.m_20189_();
        }
    }
}
