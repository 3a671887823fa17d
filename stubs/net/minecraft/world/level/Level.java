// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements BlockGetter {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final Map<BlockPos, BlockState> blocks;
    public final Map<BlockPos, BlockEntity> blockEntities;
    public final Map<Integer, Entity> entities = new LinkedHashMap<>();
    public final List<Sound> sounds = new ArrayList<>();
    public int floor = 64;
    public Difficulty difficulty = Difficulty.NORMAL;
    public boolean mobGriefing = true;

    protected Level(boolean clientSide, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities) {
        this.f_46443_ = clientSide; this.blocks = blocks;
        this.blockEntities = blockEntities;
    }

    public boolean m_5776_() { return f_46443_; }
    public Difficulty m_46791_() { return difficulty; }
    public void log(String line) { System.out.println((f_46443_ ? "[client] " : "[server] ") + line); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, (pos.y < floor ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_()); }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state); blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock block) { blockEntities.put(pos, block.m_142194_(pos, state)); }
        return true;
    }

    /**
     * dropBlock and breaker are ignored here and nothing drops; Minecraft drops the block's items
     * when dropBlock is true.
     */
    public boolean m_46953_(BlockPos pos, boolean dropBlock, Entity breaker) {
        if (m_8055_(pos).m_60795_()) { return false; }
        return m_46597_(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * except is ignored here and every sound is recorded, where Minecraft leaves that player out.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Sound played = new Sound(sound.m_11660_().toString(), x, y, z);
        log("sound " + played); sounds.add(played);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) { return entities.values().stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().m_82381_(area) && filter.test(e)).toList(); }
    public <T extends LivingEntity> T m_45982_(List<? extends T> candidates, TargetingConditions conditions, LivingEntity looker, double x, double y, double z) { return candidates.stream().filter(e -> conditions.m_26885_(looker, e)).min(Comparator.comparingDouble(e -> e.m_20238_(new Vec3(x, y, z)))).orElse(null); }
    public Player m_45949_(TargetingConditions conditions, LivingEntity looker, double x, double y, double z) { return m_45982_(entities.values().stream().filter(Player.class::isInstance).map(Player.class::cast).toList(), conditions, looker, x, y, z); }
    public Entity m_6815_(int id) { return entities.get(id); }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) { return false; }
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    protected void drop(Entity entity) {
        entities.remove(entity.m_19879_());
        log(entity + " removed, " + entity.m_146911_());
        entity.onRemovedFromWorld();
    }

    /**
     * Particles are discarded here, unlike Minecraft.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
    public record Sound(String id, double x, double y, double z) {}
}
