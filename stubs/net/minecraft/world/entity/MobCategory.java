// Stand-in: Minecraft MobCategory.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER }
