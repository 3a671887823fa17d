// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

import java.util.function.Supplier;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Supplier<Vec3> destination;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean m_26519_(double x, double y, double z, double speed) {
        destination = () -> new Vec3(x, y, z); this.speed = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        destination = entity::m_20182_; this.speed = speed;
        return true;
    }

    public void m_26573_() { destination = null; }

    /**
     * Moves straight toward the destination on x and z with no pathfinding, unlike Minecraft.
     */
    public void tick() {
        if (destination == null) { return; }
        Vec3 to = destination.get();
        double dx = to.x() - mob.x, dz = to.z() - mob.z, part = Math.min(1, speed * mob.m_21133_(Attributes.f_22279_) / Math.sqrt(dx * dx + dz * dz));
        mob.move(dx * part, 0, dz * part);
        if (part == 1) { m_26573_(); }
    }
}
