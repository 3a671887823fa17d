// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 destination;
    private Entity following;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean m_26519_(double x, double y, double z, double speed) {
        m_26573_(); destination = new Vec3(x, y, z); this.speed = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        m_26573_(); following = entity; this.speed = speed;
        return true;
    }

    public void m_26573_() { destination = null; following = null; }

    public void tick() {
        Vec3 to = following != null ? following.m_20182_() : destination;
        if (to == null) { return; }
        double dx = to.x() - mob.x, dz = to.z() - mob.z, distance = Math.sqrt(dx * dx + dz * dz);
        double step = speed * mob.m_21133_(Attributes.f_22279_);
        if (distance <= step) {
            mob.move(dx, 0, dz); m_26573_();
        } else { mob.move(dx / distance * step, 0, dz / distance * step); }
    }
}
