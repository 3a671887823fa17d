// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_144170_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_144170_"));
}
