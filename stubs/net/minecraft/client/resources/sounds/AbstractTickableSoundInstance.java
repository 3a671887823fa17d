// Minecraft stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance implements SoundInstance {
    public final SoundEvent sound;
    public final SoundSource source;
    protected float f_119573_ = 1.0F;
    protected double f_119575_, f_119576_, f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    private boolean stopped;

    /**
     * The random source is dropped here; Minecraft keeps it on the instance.
     */
    protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { this.sound = sound; this.source = source; }
    public ResourceLocation m_7904_() { return sound.m_11660_(); }
    public double m_7772_() { return f_119575_; }
    public boolean m_7775_() { return f_119578_; }
    public boolean m_7801_() { return stopped; }
    protected final void m_119609_() { stopped = true; }

    public abstract void m_7788_();
}
