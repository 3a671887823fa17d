// Minecraft stand-in.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    private final ClientLevel level;
    public double x, y, z;
    protected double f_107215_, f_107216_, f_107217_;
    protected boolean f_107218_, f_107219_ = true;
    protected boolean removed;
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected int age, f_107225_;
    protected float f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1, f_107231_, f_107204_, f_172258_ = 0.98F;

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this.level = level; this.x = x; this.y = y; this.z = z;
        f_107215_ = xd; f_107216_ = yd; f_107217_ = zd;
        // Lifetime is fixed at 20 and the given speeds kept, unlike Minecraft, which randomizes
        // both.
        f_107225_ = 20;
    }

    public void m_5989_() {
        if (age++ >= f_107225_) { removed = true; return; }
        f_107218_ = f_107219_ && f_107216_ < 0 && !level.m_8055_(BlockPos.m_274561_(x, y + f_107216_, z)).m_60795_();
        if (f_107218_) { f_107216_ = 0; }
        x += f_107215_; y += f_107216_; z += f_107217_;
    }

    public boolean m_107276_() { return !removed; }

    public abstract ParticleRenderType m_7556_();
}
