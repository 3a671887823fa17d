package dev.draravex.thehorseman.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;

public class ParticleManager {
    private static final int PARTICLE_COUNT = 20;

    /**
     * A burst at random points of the entity's box, moving outward from its middle at speed.
     */
    public static void addParticlesAroundSelf(ParticleOptions particle, double speed, Entity entity) {
        for (int i = 0; i < PARTICLE_COUNT; i++) {
            double x = entity.m_20208_(1.0);
            double y = entity.m_20187_();
            double z = entity.m_20262_(1.0);
            entity.m_9236_().m_7106_(particle, x, y, z, (x - entity.m_20185_()) * speed, (y - entity.m_20186_() - entity.m_20206_() / 2) * speed, (z - entity.m_20189_()) * speed);
        }
    }
}
