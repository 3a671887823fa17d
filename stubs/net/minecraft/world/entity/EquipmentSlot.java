// Stand-in: Minecraft EquipmentSlot.
package net.minecraft.world.entity;

public enum EquipmentSlot { HEAD }
