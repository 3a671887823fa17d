// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    private final EntityType<?> type;
    private final Level level;
    private int id = ++nextId;
    public double x, y, z, xo, yo, zo;
    public int tickCount, f_19802_;
    private float width, height;
    private boolean sprinting, silent;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); m_6210_(); }
    protected void m_8097_() {}
    public void m_8119_() { xo = x; yo = y; zo = z; tickCount++; if (f_19802_ > 0) { f_19802_--; } }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    /**
     * Adds the offsets with no block collision; Minecraft clips movement against the world's
     * shapes.
     */
    public void move(double dx, double dy, double dz) {
        BlockPos old = m_20183_(); m_6034_(x + dx, y + dy, z + dz);
        if (!m_20183_().equals(old)) { m_7355_(m_20183_().m_7495_(), level.m_8055_(m_20183_().m_7495_())); }
    }

    public void syncFrom(Entity server) {
        xo = x; yo = y; zo = z; m_6034_(server.x, server.y, server.z);
        sprinting = server.sprinting;
        f_19804_.values.putAll(server.f_19804_.values);
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20188_() { return y + height * 0.85; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public AABB m_20191_() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public float m_20205_() { return width; }
    public float m_20206_() { return height; }
    public double m_20208_(double scale) { return x + width * (2 * f_19796_.m_188500_() - 1) * scale; }
    public double m_20187_() { return y + height * f_19796_.m_188500_(); }
    public double m_20262_(double scale) { return z + width * (2 * f_19796_.m_188500_() - 1) * scale; }
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20238_(other.m_20182_())); }
    public double m_20238_(Vec3 to) { return (x - to.x()) * (x - to.x()) + (y - to.y()) * (y - to.y()) + (z - to.z()) * (z - to.z()); }
    public boolean m_20067_() { return silent; }
    public void m_20225_(boolean silent) { this.silent = silent; }
    public boolean m_213877_() { return removalReason != null; }
    public RemovalReason m_146911_() { return removalReason; }
    public void m_142687_(RemovalReason reason) { if (removalReason == null) { removalReason = reason; } }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_5833_() { return false; }
    public boolean m_20142_() { return sprinting; }
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
    public boolean m_6047_() { return false; }

    public void m_6210_() {
        EntityDimensions dimensions = m_6972_(Pose.STANDING);
        width = dimensions.width(); height = dimensions.height();
    }

    public EntityDimensions m_6972_(Pose pose) { return EntityDimensions.m_20395_(0.6F, 1.8F); }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Always the neutral source here; Minecraft asks the entity, and monsters answer hostile.
        if (!silent) { level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch); }
    }

    public void m_216990_(SoundEvent sound) { m_5496_(sound, 1.0F, 1.0F); }
    protected void m_7355_(BlockPos pos, BlockState state) {}
    /**
     * Empty here; Minecraft turns the entity toward the target point.
     */
    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {}
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public float getStepHeight() { return 0.6F; }
    public void onRemovedFromWorld() {}
    public String toString() { return getClass().getSimpleName() + "#" + id + String.format("(%.1f, %.1f, %.1f)", x, y, z); }
    public enum RemovalReason { KILLED, DISCARDED }
}
