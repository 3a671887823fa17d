// Stand-in: Minecraft PathComputationType.
package net.minecraft.world.level.pathfinder;

public enum PathComputationType { LAND }
