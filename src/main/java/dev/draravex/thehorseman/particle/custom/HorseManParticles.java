/*
 * Client-side particle that drifts and spins. The constructor rescales the spawn velocity to a
 * fixed magnitude and picks a random start angle and spin rate. Each tick, m_5989_ slows it,
 * advances the angle and refreshes the sprite. Provider builds one for each spawn request, passing
 * along the sprite set it was given.
 */
package dev.draravex.thehorseman.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

public class HorseManParticles extends TextureSheetParticle {

    private final SpriteSet spriteSet;

    /**
     * Radians added to the angle each tick, fixed per particle. It is a random value scaled by
     * 0.1, so it can be negative.
     */
    private final float rotationSpeed;

    protected HorseManParticles(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd) {
        super(level, xCoord, yCoord, zCoord, xd, yd, zd);

        this.spriteSet = spriteSet;

        this.f_107225_ = 18;

        float initialSpeed = 4.0f;

        // Only the direction of the given velocity is kept. Its length is replaced by 4/20 = 0.2.
        // For (3, 4, 0), speed is 5, giving (0.12, 0.16, 0).
        double speed = Math.sqrt((xd * xd) + (yd * yd) + (zd * zd));
        // With a zero vector the rescale is skipped, avoiding a division by zero, so the velocity
        // fields keep whatever the superclass constructor set.
        if (speed > 0) {
            double strength = initialSpeed / 20.0;
            this.f_107215_ = (xd / speed) * strength;
            this.f_107216_ = (yd / speed) * strength;
            this.f_107217_ = (zd / speed) * strength;
        }

        this.f_107663_ = 0.3f;
        this.f_172258_ = 0.8f;

        float initialAngle = (this.f_107223_.m_188501_() * 360.0f) - 180.0f;

        // Multiplying by pi/180 converts the angle from degrees to radians.
        this.f_107231_ = initialAngle * 0.017453292f;

        this.rotationSpeed = (float) (this.f_107223_.m_188583_() * 0.1);

        this.f_107227_ = 0.7294f;
        this.f_107228_ = 0.73725f;
        this.f_107229_ = 0.68627f;

        this.f_107230_ = 1f;

        // The sprite is chosen here as well as each tick, so the particle has one before its first
        // tick.
        this.m_108339_(spriteSet);

        this.f_107219_ = true;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        // This runs after the superclass update, so the base movement has already been applied.
        // The velocity is then cut to a tenth each tick.
        this.f_107215_ *= 0.1D;
        this.f_107216_ *= 0.1D;
        this.f_107217_ *= 0.1D;

        // When f_107218_ is set, horizontal speed drops further, to 0.06 of its value before this
        // tick.
        if (this.f_107218_) {
            this.f_107215_ *= 0.6D;
            this.f_107217_ *= 0.6D;
        }

        // The current angle is saved before it advances, keeping both the previous and the new
        // value each tick.
        this.f_107204_ = this.f_107231_;

        this.f_107231_ += this.rotationSpeed;

        this.m_108339_(spriteSet);
    }

    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType particleType, @NotNull ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new HorseManParticles(level, x, y, z, this.sprites, dx, dy, dz);
        }

    }

}
