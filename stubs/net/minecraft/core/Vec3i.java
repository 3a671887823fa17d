// Minecraft stand-in.
package net.minecraft.core;

public class Vec3i {
    public final int x, y, z;

    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public boolean equals(Object o) { return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z; }
    public int hashCode() { return (x * 31 + y) * 31 + z; }
}
