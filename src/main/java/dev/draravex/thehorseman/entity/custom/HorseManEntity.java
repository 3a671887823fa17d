/*
 * Defines a hostile Monster with a GeckoLib model whose server-side state drives three synced
 * boolean flags (crouching, active, charge attacking), and the animation controller reads those
 * flags to pick a looping clip. On first targeting, HMNearestAttackableTargetGoal picks one of two
 * Behavior values at random, and setBehaviour keeps only the first one chosen. The chase, fake-out
 * and stalk predicates combine that Behavior with the current target and its distance. m_8119_ on
 * the server ticks the TaskScheduler, counts down knockback grace, tracks how long the target has
 * failed m_142582_, and discards the entity after a stretch in patrol mode. While charge attacking
 * or in knockback grace, m_7327_ adds extra damage and a configured knockback to living targets.
 */
package dev.draravex.thehorseman.entity.custom;

import dev.draravex.thehorseman.TheHorseManMod;
import dev.draravex.thehorseman.config.HorseManServerConfig;
import dev.draravex.thehorseman.entity.goals.ChargeAttackGoal;
import dev.draravex.thehorseman.entity.goals.ChaseAttackGoal;
import dev.draravex.thehorseman.entity.goals.FakeOutGoal;
import dev.draravex.thehorseman.entity.goals.StalkGoal;
import dev.draravex.thehorseman.networking.HorseManPacketHandler;
import dev.draravex.thehorseman.networking.packets.AddSoundInstancePacket;
import dev.draravex.thehorseman.particle.ParticleManager;
import dev.draravex.thehorseman.registries.ParticleRegistry;
import dev.draravex.thehorseman.registries.SoundRegistry;
import dev.draravex.thehorseman.taskscheduler.TaskScheduler;

import java.util.EnumSet;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HorseManEntity extends Monster implements NeutralMob, GeoEntity {
    /**
     * These synced keys get false defaults in m_8097_. setCrouching, setActivated and
     * setChargeAttacking write them, and the animation predicate, m_6047_ and shouldKnockback read
     * them.
     */
    public static final EntityDataAccessor<Boolean> CROUCHING_ACCESSOR = SynchedEntityData.m_135353_(HorseManEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> ACTIVE_ACCESSOR = SynchedEntityData.m_135353_(HorseManEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> CHARGE_ATTACKING_ACCESSOR = SynchedEntityData.m_135353_(HorseManEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Width and height pairs that m_6972_ chooses between, picking the shorter crouch box whenever
     * m_20142_ is true.
     */
    public static Vec2 CROUCH_DIMENSIONS = new Vec2(0.9f, 1.8f);
    public static Vec2 STAND_DIMENSIONS = new Vec2(0.9f, 3.2f);
    /**
     * m_6825_ draws remainingPersistentAngerTime from this range using the entity's f_19796_
     * random source.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    AnimatableInstanceCache animCache = GeckoLibUtil.createInstanceCache(this);

    public static boolean checkHorseManSpawnRules(
            EntityType<HorseManEntity> horseManEntityEntityType,
            ServerLevelAccessor serverLevelAccessor,
            MobSpawnType mobSpawnType,
            BlockPos blockPos,
            RandomSource randomSource
    ) {
        // The 1-in-N roll runs only after Monster.m_219013_ passes, because && short-circuits.
        // With HORSEMAN_SPAWN_CHANCE at 10, nextInt(10) == 0 passes one time in ten. A value of 0
        // or below makes nextInt throw IllegalArgumentException.
        return Monster.m_219013_(horseManEntityEntityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) && new Random().nextInt(HorseManServerConfig.HORSEMAN_SPAWN_CHANCE.get()) == 0;
    }

    /**
     * Chosen once per entity by setBehaviour. STALK gates shouldStalk and FAKEOUT gates
     * shouldFakeOut.
     */
    public enum Behavior {
        STALK,
        FAKEOUT
    }
    private int remainingPersistentAngerTime;
    private UUID persistentAngerTarget;

    /**
     * ticksOutOfSight grows each server call while a target fails m_142582_. ticksTillDisappear
     * grows each call in patrol mode and is reset only when the entity is discarded.
     */
    private int ticksOutOfSight = 0;
    private int ticksTillDisappear = 0;
    private boolean patrolMode = false;
    /**
     * Number of server calls that knockback stays on after a charge attack ends. It is loaded into
     * kbGrace when charge attacking switches on.
     */
    private static final int KB_GRACE_VALUE = 20;
    private int kbGrace;
    /**
     * Ticked once per server m_8119_ call, so scheduled delays are counted in those calls.
     */
    private final TaskScheduler tasks = new TaskScheduler();

    public HorseManEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.kbGrace = 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21183_()
                .m_22268_(Attributes.f_22276_, 400.0D)
                .m_22268_(Attributes.f_22277_, 35.0D)
                .m_22268_(Attributes.f_22285_, 1.0D)
                .m_22268_(Attributes.f_22282_, 1.0D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22279_, 0.5D);
    }

    @Override
    public float getStepHeight() {
        return 1.0f;
    }

    /**
     * Goals are added with priorities 0 to 6 in the order written, so FloatGoal gets 0,
     * ChargeAttackGoal 1 and LookAtPlayerGoal 6. The target list gets HurtByTargetGoal at 0 and
     * the custom player target goal at 1.
     */
    protected void m_8099_() {
        TheHorseManMod.LOGGER.debug("Horse-Man Spawned!");
        int prio = 0;
        this.f_21345_.m_25352_(prio++, new FloatGoal(this));
        this.f_21345_.m_25352_(prio++, new ChargeAttackGoal(this));
        this.f_21345_.m_25352_(prio++, new ChaseAttackGoal(this));
        this.f_21345_.m_25352_(prio++, new FakeOutGoal(this));
        this.f_21345_.m_25352_(prio++, new StalkGoal(this));
        this.f_21345_.m_25352_(prio++, new WaterAvoidingRandomStrollGoal(this, 0.5D));
        this.f_21345_.m_25352_(prio++, new LookAtPlayerGoal(this, Player.class, 35.0F, 1.0F));

        int tPrio = 0;
        this.f_21346_.m_25352_(tPrio++, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(tPrio++, new HMNearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        // For a LivingEntity in knockback mode, super.m_7327_ is called once, and the extra work
        // follows only if it returned true. f_19802_ is zeroed before the extra 3.0 m_6469_ call.
        // The m_147240_ direction arguments are this entity's coordinates minus the target's.
        // Non-living targets, and any call without knockback, fall through to the single super
        // call below.
        if (shouldKnockback()) {
            TheHorseManMod.LOGGER.debug("knocking back");
            if (pEntity instanceof LivingEntity living) {
                boolean hit = super.m_7327_(pEntity);
                if (hit) {
                    living.f_19802_ = 0;
                    living.m_6469_(this.m_269291_().m_269333_(this), 3.0f);
                    living.m_147240_(HorseManServerConfig.HORSEMAN_CHARGE_ATTACK_KNOCKBACK_FORCE.get(), this.m_20185_() - living.m_20185_(), this.m_20189_() - living.m_20189_());
                }
                return hit;
            }
        } else {
            TheHorseManMod.LOGGER.debug("no knockback");
        }
        return super.m_7327_(pEntity);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The controller name must match the one in startCharging's triggerAnim call. When not
        // activated, it picks WALK or IDLE by movement. When activated and standing still, it
        // loops misc.sneak. When activated and moving, m_20142_ selects attack.charge (while
        // charge attacking) or RUN, and otherwise WALK.
        controllers.add(new AnimationController<>(this, "Walk/Run/Idle", 5, state -> {
            RawAnimation anim;
            if (isActivated()) {
                if (state.isMoving()) {
                    if (isChargeAttacking()) {
                        anim = m_20142_()
                                ? RawAnimation.begin().thenLoop("attack.charge")
                                : DefaultAnimations.WALK;
                    } else {
                        anim = m_20142_()
                                ? DefaultAnimations.RUN
                                : DefaultAnimations.WALK;
                    }
                } else {
                    anim = RawAnimation.begin().thenLoop("misc.sneak");
                }
            } else {
                anim = state.isMoving() ? DefaultAnimations.WALK : DefaultAnimations.IDLE;
            }
            return state.setAndContinue(anim);
        }).triggerableAnim("Charge", RawAnimation.begin().then("misc.charge", Animation.LoopType.PLAY_ONCE)));
    }

    private Behavior behavior;
    /**
     * Only the first call takes effect. Later calls, including those from the target goal's coin
     * flip on each new target, are ignored, so the entity keeps its first Behavior.
     */
    public void setBehaviour(Behavior b) {
        if (this.behavior != null) {
            return;
        }
        this.behavior = b;
    }

    /**
     * The 10.0 boundary is strict on both sides. At exactly 10.0 blocks from the target, neither
     * shouldChase nor shouldStalk is true.
     */
    public boolean shouldChase() {
        return m_5448_() != null && m_20270_(m_5448_()) < 10.0F;
    }

    /**
     * No distance check here, so FAKEOUT entities count as faking out at any range once they have
     * a target.
     */
    public boolean shouldFakeOut() {
        return this.behavior == Behavior.FAKEOUT && m_5448_() != null;
    }

    public boolean shouldStalk() {
        return this.behavior == Behavior.STALK && m_5448_() != null && m_20270_(m_5448_()) > 10.0F;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(CROUCHING_ACCESSOR, false);
        this.f_19804_.m_135372_(ACTIVE_ACCESSOR, false);
        this.f_19804_.m_135372_(CHARGE_ATTACKING_ACCESSOR, false);
    }

    @NotNull
    @Override
    public EntityDimensions m_6972_(@NotNull Pose pPose) {
        // m_6972_ picks the box from m_20142_. For example, when m_20142_ is true the box is 0.9
        // wide and 1.8 high instead of 3.2.
        return m_20142_()
            ? EntityDimensions.m_20395_(CROUCH_DIMENSIONS.f_82470_, CROUCH_DIMENSIONS.f_82471_)
            : EntityDimensions.m_20395_(STAND_DIMENSIONS.f_82470_, STAND_DIMENSIONS.f_82471_);
    }

    @Override
    public void m_8032_() {
        // Only the non-client side sends the packet. It goes to every client tracking this entity
        // and carries the entity id from m_19879_, the ambient sound, the AMBIENT source and
        // looping set to false.
        if (!m_9236_().m_5776_()) {
            HorseManPacketHandler.INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> this), new AddSoundInstancePacket(this.m_19879_(), SoundRegistry.HORSEMAN_AMBIENT.get(), SoundSource.AMBIENT, false));
        }
    }

    @Override @Nullable
    protected SoundEvent m_7515_() {
        return SoundRegistry.HORSEMAN_AMBIENT.get();
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pState) {
        // The custom step sound plays only while m_20142_ is true, in addition to whatever
        // super.m_7355_ does.
        if (m_20142_()) {
            m_5496_(SoundRegistry.HORSEMAN_STEP.get(), 0.8f, 1.0f);
        }
        super.m_7355_(pPos, pState);
    }

    public void setCrouching(boolean c) {
        // A crouch request is stored as false unless shouldChase holds, so the flag can only be
        // true within 10 blocks of a target.
        this.f_19804_.m_135381_(CROUCHING_ACCESSOR, c && shouldChase());
    }

    public boolean m_6047_() {
        return this.f_19804_.m_135370_(CROUCHING_ACCESSOR);
    }

    private boolean isActivated() {
        return this.f_19804_.m_135370_(ACTIVE_ACCESSOR);
    }

    private boolean charging;
    /**
     * The charging field is not synced. Only the "Charge" animation trigger and the sound reach
     * clients. resetCharge is scheduled 60 scheduler ticks later, so isCharging reports true for
     * 60 server m_8119_ calls after this one.
     */
    public void startCharging() {
        TheHorseManMod.LOGGER.debug("Charging...");
        this.triggerAnim("Walk/Run/Idle", "Charge");
        charging = true;
        m_21573_().m_26573_();
        m_216990_(SoundRegistry.HORSEMAN_CHARGE.get());
        tasks.schedule(this::resetCharge, 60);
    }

    public boolean isCharging() {
        return charging;
    }

    private void resetCharge() {
        TheHorseManMod.LOGGER.debug("Reset charge");
        charging = false;
    }

    public void setChargeAttacking(boolean chargeAttacking) {
        // Grace is reloaded only on a false-to-true change of the synced flag. Repeated true calls
        // neither reset kbGrace nor clear sentkb.
        if (chargeAttacking && !this.f_19804_.m_135370_(CHARGE_ATTACKING_ACCESSOR)) {
            TheHorseManMod.LOGGER.debug("set kb grace");
            this.sentkb = false;
            this.kbGrace = KB_GRACE_VALUE;
        }
        this.f_19804_.m_135381_(CHARGE_ATTACKING_ACCESSOR, chargeAttacking);
    }

    public boolean isChargeAttacking() {
        return this.f_19804_.m_135370_(CHARGE_ATTACKING_ACCESSOR);
    }

    @Override
    public int m_8100_() {
        return 240;
    }

    public boolean isInKbGrace() {
        return this.kbGrace > 0;
    }

    /**
     * True while a charge attack runs and for the kbGrace calls counted down after it ends.
     */
    public boolean shouldKnockback() {
        return isChargeAttacking() || isInKbGrace();
    }

    @Override
    public void m_6710_(@Nullable LivingEntity pTarget) {
        // setActivated runs after super, so ACTIVE_ACCESSOR reflects the target just stored,
        // including the null passed from m_8119_.
        super.m_6710_(pTarget);
        setActivated();
    }

    private void setActivated() {
        if (m_5448_() != null) {
            this.f_19804_.m_135381_(ACTIVE_ACCESSOR, true);
        } else {
            this.f_19804_.m_135381_(ACTIVE_ACCESSOR, false);
        }
    }

    /**
     * The level is cast to ServerLevel without a check.
     */
    protected void m_8024_() {
        ServerLevel level = (ServerLevel) m_9236_();
        // Crouch when any block in the 3x3 area two blocks above is not replaceable
        BlockPos bPos = m_20183_().m_6630_(2);
        boolean crouch = false;
        // The first failing position of the nine checked ends both loops. The inner break alone
        // would only skip the rest of that row.
        for (int i = -1; i <= 1; i++) {
            for (int j = -1; j <= 1; j++) {
                if (!level.m_8055_(bPos.m_121955_(new Vec3i(i, 0, j))).m_247087_()) {
                    crouch = true;
                    break;
                }
            }
            if (crouch) {
                break;
            }
        }
        setCrouching(crouch);
    }

    boolean sentkb = false;
    @Override
    public void m_8119_() {
        // f_46443_ being false limits this block to the server. m_6210_ and super.m_8119_ below
        // run on both sides.
        if (!m_9236_().f_46443_) {
            tasks.tick();
            // Worked trace: a charge attack start sets kbGrace to 20, and it stays 20 while charge
            // attacking. It then drops by one per call and reaches 0 after 20 calls. The next call
            // sets sentkb once.
            if (this.kbGrace > 0 && !isChargeAttacking()) {
                TheHorseManMod.LOGGER.debug("lowerkbgrace");
                this.kbGrace--;
            } else if (this.kbGrace <= 0 && !this.sentkb) {
                TheHorseManMod.LOGGER.debug("ended kbgrace {}", this.kbGrace);
                this.sentkb = true;
            }
            // Counts calls in a row with a target that fails m_142582_. The counter is cleared when
            // there is no target, and a target that passes clears it and patrolMode.
            if (m_5448_() != null && !m_142582_(m_5448_())) {
                ticksOutOfSight++;
            } else if (m_5448_() == null){
              ticksOutOfSight = 0;
            } else {
                ticksOutOfSight = 0;
                patrolMode = false;
            }
            // After the target is cleared, the next call takes the null branch and resets
            // ticksOutOfSight. patrolMode stays true, because only a target that passes m_142582_
            // clears it.
            if (ticksOutOfSight > HorseManServerConfig.HORSEMAN_TICKS_OUT_OF_SIGHT.get()) {
                TheHorseManMod.LOGGER.debug("Horseman lost sight, returning to patrol mode");
                patrolMode = true;
                m_6710_(null);
            }
            if (patrolMode) {
                // The 101st increment in patrol mode exceeds 100 and discards the entity.
                ticksTillDisappear++;
                if (ticksTillDisappear > 100) {
                    m_142687_(RemovalReason.DISCARDED);
                    ticksTillDisappear = 0;
                    ticksOutOfSight = 0;
                    patrolMode = false;
                }
            }
            // m_6858_ is passed true whenever the entity is chasing, charge attacking or faking
            // out. shouldChase and shouldFakeOut are both false without a target.
            m_6858_(shouldChase() || isChargeAttacking() || shouldFakeOut());
        }
        m_6210_();
        super.m_8119_();
    }

    @Override
    public void onRemovedFromWorld() {
        super.onRemovedFromWorld();
        // Runs after super.onRemovedFromWorld, so particles appear around the entity's last
        // position whenever it leaves the world, including the patrol-mode discard.
        ParticleManager.addParticlesAroundSelf(ParticleRegistry.HORSEMAN_PARTICLES.get(), 1.0, this);
    }

    @Override
    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    @Override
    public void m_7870_(int pRemainingPersistentAngerTime) {
        this.remainingPersistentAngerTime = pRemainingPersistentAngerTime;
    }

    @Nullable
    @Override
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    @Override
    public void m_6925_(@Nullable UUID pPersistentAngerTarget) {
        this.persistentAngerTarget = pPersistentAngerTarget;
    }

    @Override
    public void m_6825_() {
        this.remainingPersistentAngerTime = PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animCache;
    }

    /**
     * Target goal that holds a HorseManEntity reference so that m_8056_ can assign a Behavior and
     * play the alert sound when a target is found.
     */
    static class HMNearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
        protected final Class<T> targetType;
        protected final int randomInterval;
        private final HorseManEntity mob;
        @javax.annotation.Nullable
        protected LivingEntity target;
        protected TargetingConditions targetConditions;

        public HMNearestAttackableTargetGoal(HorseManEntity pMob, Class<T> pTargetType, boolean pMustSee) {
            // Defaults: a random interval of 10, no must-reach requirement and no extra predicate.
            this(pMob, pTargetType, 10, pMustSee, false, null);
        }

        public HMNearestAttackableTargetGoal(HorseManEntity pMob, Class<T> pTargetType, int pRandomInterval, boolean pMustSee, boolean pMustReach, @javax.annotation.Nullable Predicate<LivingEntity> pTargetPredicate) {
            super(pMob, pMustSee, pMustReach);
            this.mob = pMob;
            this.targetType = pTargetType;
            this.randomInterval = m_186073_(pRandomInterval);
            this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
            // Range comes from m_7623_. The predicate may be null, as the short constructor
            // passes.
            this.targetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_(pTargetPredicate);
        }

        public boolean m_8036_() {
            // When randomInterval is above zero, a search runs only when m_188503_(randomInterval)
            // rolls 0, so about one call in randomInterval. A zero interval searches on every
            // call.
            if (this.randomInterval > 0 && this.mob.m_217043_().m_188503_(this.randomInterval) != 0) {
                return false;
            } else {
                this.findTarget();
                return this.target != null;
            }
        }

        protected AABB getTargetSearchArea(double pTargetDistance) {
            // The box grows by the target distance on both horizontal axes but only 4.0
            // vertically.
            return this.mob.m_20191_().m_82377_(pTargetDistance, 4.0D, pTargetDistance);
        }

        protected void findTarget() {
            // Player types use the level's m_45949_ lookup directly. Other types first collect
            // every entity of that class inside the search box (the lambda accepts all) and then
            // let m_45982_ pick one under targetConditions.
            if (this.targetType != Player.class && this.targetType != ServerPlayer.class) {
                this.target = this.mob.m_9236_().m_45982_(this.mob.m_9236_().m_6443_(this.targetType, this.getTargetSearchArea(this.m_7623_()), (candidate) -> {
                    return true;
                }), this.targetConditions, this.mob, this.mob.m_20185_(), this.mob.m_20188_(), this.mob.m_20189_());
            } else {
                this.target = this.mob.m_9236_().m_45949_(this.targetConditions, this.mob, this.mob.m_20185_(), this.mob.m_20188_(), this.mob.m_20189_());
            }

        }

        @Override
        public void m_8056_() {
            // The target is stored before the coin flip. Since setBehaviour keeps only its first
            // value, only the first flip per entity has any effect. The alert sound plays on every
            // start.
            this.mob.m_6710_(this.target);
            if (new Random().nextInt(2) == 0) {
                TheHorseManMod.LOGGER.debug("Setting stalk to true");
                this.mob.setBehaviour(Behavior.STALK);
            } else {
                TheHorseManMod.LOGGER.debug("Setting fakeOut to true");
                this.mob.setBehaviour(Behavior.FAKEOUT);
            }
            this.mob.m_216990_(SoundRegistry.HORSEMAN_ALERTED.get());
            super.m_8056_();
        }
    }
}
