// Minecraft stand-in.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
    /**
     * Fixed here; Minecraft randomizes it per particle.
     */
    protected float f_107663_ = 0.1F;
    public ResourceLocation sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }
    protected void m_108339_(SpriteSet sprites) { if (!removed) { sprite = sprites.m_5819_(age, f_107225_); } }
}
