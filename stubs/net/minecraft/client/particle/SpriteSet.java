// Stand-in: Minecraft SpriteSet.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;

public interface SpriteSet {
    ResourceLocation m_5819_(int age, int lifetime);
}
