/*
 * Exercises the mod end to end through ModLoader: before each test, start() writes a server config
 * into a fresh temp folder, starts the server there, places the player at (0.5, 64, 0.5) and
 * builds a client mirroring the server level. Tests spawn horsemen with horseman(), advance only
 * the server with tick(), and call client.tick() whenever client sounds, particles, renderers or
 * animations must catch up.
 */
package dev.draravex.thehorseman;

import static dev.draravex.thehorseman.config.HorseManServerConfig.*;
import static dev.draravex.thehorseman.entity.custom.HorseManEntity.Behavior.*;
import static net.minecraft.world.entity.Entity.RemovalReason.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.draravex.thehorseman.blocks.entity.client.HorsemanHeadBlockRenderer;
import dev.draravex.thehorseman.entity.client.HorseManGeoRenderer;
import dev.draravex.thehorseman.entity.custom.*;
import dev.draravex.thehorseman.networking.HorseManPacketHandler;
import dev.draravex.thehorseman.networking.packets.AddSoundInstancePacket;
import dev.draravex.thehorseman.particle.custom.HorseManParticles;
import dev.draravex.thehorseman.registries.*;
import dev.draravex.thehorseman.taskscheduler.TaskScheduler;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import software.bernie.geckolib.GeckoLib;

/** The mod's features, through its own code as the stand-in's loader joins it. */
class TheHorseManModTest {
    /**
     * JUnit supplies a new temporary folder per test, used as the server directory so each test
     * has its own config.
     */
    @TempDir
    Path dir;
    ModLoader loader;
    /**
     * JUnit builds a fresh instance per test method, so each test gets its own level and player.
     */
    ServerLevel level = new ServerLevel();
    ServerPlayer player = new ServerPlayer(level);
    Minecraft client;

    @BeforeEach
    void start() throws Exception {
        start("");
    }

    /**
     * Written before startServer so the server reads it; it holds only the header and the given
     * lines, and left-out keys are expected to be filled with defaults.
     */
    void start(String config) throws Exception {
        loader = new ModLoader(Dist.CLIENT, false);
        Files.createDirectories(dir.resolve("serverconfig"));
        Files.writeString(dir.resolve("serverconfig/the_horseman-server.toml"), "[\"Server Configs for The Horse-Man Mod\"]\n" + config);
        loader.startServer(dir);
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        client = new Minecraft(loader, level, player);
    }

    /**
     * A null behaviour leaves the choice to the horseman, which
     * targetsTheNearestPlayerFirstWhoeverHurtsIt expects to settle on exactly one of stalking or
     * faking out.
     */
    HorseManEntity horseman(double x, HorseManEntity.Behavior behaviour) {
        var horseman = EntityRegistry.HORSEMAN.get().m_20615_(level);
        horseman.m_6034_(x, 64, 0.5);
        level.m_7967_(horseman);
        horseman.m_6710_(player);
        horseman.setBehaviour(behaviour);
        return horseman;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            loader.tickServer(level);
        }
    }

    /**
     * Counts server sounds with the given mod name whose x is below maxX; for a horseman at 30.5,
     * a bound of 31 keeps out sounds from farther east.
     */
    long played(String sound, double maxX) {
        return level.sounds.stream().filter(s -> s.id().equals("the_horseman:" + sound) && s.x() < maxX).count();
    }

    @Test
    void loadsOnBothConstructorPaths() throws Exception {
        // Both loader paths, on a dedicated server, must register the same entries and no entity
        // renderer.
        for (boolean old : new boolean[] {false, true}) {
            loader = new ModLoader(Dist.DEDICATED_SERVER, old);
            assertEquals("{block=[horseman_head], item=[horseman_head, horseman_spawn_egg], sound_event=[horseman_ambient, horseman_fakeout, horseman_alerted, horseman_step, horseman_warn, "
                    + "horseman_charge], entity_type=[horseman], block_entity_type=[horseman_head], particle_type=[horseman], creative_mode_tab=[horseman_tab]}",
                    loader.registries.entrySet().stream().collect(LinkedHashMap::new, (m, e) -> m.put(e.getKey().name(), e.getValue().keySet()), Map::putAll).toString().replace("the_horseman:", ""));
            var channel = HorseManPacketHandler.INSTANCE;
            assertEquals("the_horseman:main 1 0 the_horseman-server.toml", channel.name() + " " + channel.version() + " " + channel.messages().get(AddSoundInstancePacket.class).id() + " " + loader.context.configs.get(0).fileName());
            assertTrue(GeckoLib.hasInitialized && loader.placements.entries.size() == 1 && loader.renderers.entities.isEmpty());
        }
    }

    @Test
    void serverConfigIsWrittenReadAndCorrected() throws Exception {
        // A cooldown of 0 is expected to read back as 4 and 30 ticks out of sight to be kept; the
        // two unset values come back as defaults.
        start("\"Horse-Man Spawn Cooldown\" = 0\n\"Ticks Out of Sight\" = 30\n");
        assertTrue(Files.readString(dir.resolve("serverconfig/the_horseman-server.toml")).contains("#The knockback force for the Horse-Man's charge attack\n\t\"Charge Attack Knockback Force\" = 10"));
        assertEquals(List.of(4, 10, 0.75, 30), List.of(HORSEMAN_SPAWN_CHANCE.get(), HORSEMAN_CHARGE_ATTACK_KNOCKBACK_FORCE.get(), HORSEMAN_HEALTH_TO_CHARGE.get(), HORSEMAN_TICKS_OUT_OF_SIGHT.get()));
    }

    @Test
    void attributes() {
        assertEquals(Map.of(Attributes.f_22276_, 400.0, Attributes.f_22277_, 35.0, Attributes.f_22279_, 0.5, Attributes.f_22281_, 4.0, Attributes.f_22282_, 1.0, Attributes.f_22285_, 1.0),
                EntityRegistry.HORSEMAN.get().attributes.values());
    }

    @Test
    void spawnsOneInNWhereMonstersMayByTheDataFileAndTheEgg() throws Exception {
        // At chance 4, 400 steps average 100 spawns; 60 to 140 leaves room for chance.
        int spawned = 0;
        for (int z = 0; z < 400; z++) {
            spawned += loader.spawnStep(level, 40, z).size();
        }
        assertTrue(spawned > 60 && spawned < 140);
        // Restarting with cooldown 1 makes every step spawn, so the step at (5, 5) can read its
        // first entity directly.
        start("\"Horse-Man Spawn Cooldown\" = 1\n");
        var entry = loader.placements.entries.get(EntityRegistry.HORSEMAN.get());
        assertEquals("ON_GROUND MOTION_BLOCKING_NO_LEAVES REPLACE", entry.placement() + " " + entry.heightmap() + " " + entry.operation());
        // The block at the spawn point is one horsemanIgnores accepts, and the horseman is still
        // expected at (5, 64, 5).
        level.m_46597_(new BlockPos(5, 64, 5), Blocks.f_50050_.m_49966_());
        assertEquals(new BlockPos(5, 64, 5), loader.spawnStep(level, 5, 5).get(0).m_20183_());
        level.difficulty = Difficulty.PEACEFUL;
        assertTrue(loader.spawnStep(level, 5, 5).isEmpty());
        ItemRegistry.HORSEMAN_SPAWN_EGG.get().m_6225_(new UseOnContext(level, player, new BlockPos(9, 63, 0), Direction.UP));
        // spawned plus the one from (5, 5) and the egg's; the peaceful step added none.
        assertEquals(spawned + 2, level.entities.values().stream().filter(HorseManEntity.class::isInstance).count());
    }

    @Test
    void targetsTheNearestPlayerFirstWhoeverHurtsIt() {
        var horseman = horseman(30.5, null);
        horseman.m_6710_(null);
        // Sixty ticks let an untargeted horseman 30 blocks away pick the player and play the
        // alerted sound exactly once.
        tick(60);
        assertTrue(horseman.m_5448_() == player && horseman.shouldStalk() != horseman.shouldFakeOut() && played("horseman_alerted", 31) == 1);
        var other = new ServerPlayer(level);
        level.m_7967_(other);
        // A hit from a second player takes over the target within one tick.
        horseman.m_6469_(new DamageSource(other), 1);
        tick(1);
        assertSame(other, horseman.m_5448_());
        // m_6784_ is re-checked after each of 100 calls to m_6825_ and must stay within 400 to
        // 780.
        for (int i = 0; i < 100; i++) {
            horseman.m_6825_();
            assertTrue(horseman.m_6784_() >= 400 && horseman.m_6784_() <= 780);
        }
    }

    @Test
    void stalksAtWalkingSpeedKeepingTheFirstBehaviour() {
        var horseman = horseman(20.5, STALK);
        horseman.setBehaviour(FAKEOUT);
        tick(20);
        // Twenty ticks move it 5 blocks toward the player, 0.25 per tick, without m_20142_.
        assertEquals(15.5, horseman.x, 0.01);
        assertFalse(horseman.m_20142_() || horseman.shouldFakeOut());
    }

    @Test
    void chasesAndHitsWithinTen() {
        var horseman = horseman(8.5, STALK);
        // At 8.5 blocks it should sprint, hurt the player and play step sounds within 30 ticks.
        tick(30);
        assertTrue(horseman.m_20142_() && player.m_21223_() < 20 && played("horseman_step", 9) > 0);
    }

    @Test
    void fakesOutWithinOneAndAHalf() {
        var horseman = horseman(5.5, FAKEOUT);
        tick(30);
        // The fake-out ends with the horseman discarded, one fake-out sound near the player and no
        // damage.
        assertTrue(horseman.m_146911_() == DISCARDED && played("horseman_fakeout", 2) == 1 && player.m_21223_() == 20);
    }

    @Test
    void chargesAtOrBelowTheHealthFraction() {
        var horseman = horseman(30.5, STALK);
        // 301 of 400 is above the 0.75 fraction (300), so 40 ticks bring no charge; at exactly 300
        // it starts within 20 ticks.
        horseman.m_21153_(301);
        tick(40);
        assertFalse(horseman.isCharging());
        horseman.m_21153_(300);
        for (int i = 0; i < 20 && !horseman.isCharging(); i++) {
            tick(1);
        }
        double x = horseman.x;
        // It holds its x for 59 ticks of charging and stops charging on the 60th, with one charge
        // sound.
        tick(59);
        assertTrue(horseman.isCharging() && horseman.x == x && played("horseman_charge", 31) == 1);
        tick(1);
        assertFalse(horseman.isCharging());
        // Then the hit lands within 35 ticks, taking the player from 20 to 13 health and pushing
        // it past x -9.
        for (int i = 0; i < 35 && player.m_21223_() == 20; i++) {
            tick(1);
        }
        assertTrue(player.m_21223_() == 13 && player.x < -9);
        // Knockback grace still holds 20 ticks later and is over one tick after that.
        tick(20);
        assertTrue(horseman.isInKbGrace());
        tick(1);
        assertFalse(horseman.isInKbGrace());
        tick(98);
        assertEquals(1, played("horseman_charge", 31));
    }

    @Test
    void crouchesUnderALowCeilingAndShrinksWhileSprinting() {
        var horseman = horseman(5.5, STALK);
        // Standing height is 3.2; a stone block at (4, 66, 1) makes it crouch after one tick, with
        // height 1.8 and width 0.9.
        assertEquals(3.2F, horseman.m_20206_());
        level.m_46597_(new BlockPos(4, 66, 1), Blocks.f_50069_.m_49966_());
        tick(1);
        assertTrue(horseman.m_6047_() && horseman.m_20206_() == 1.8F && horseman.m_20205_() == 0.9F);
    }

    @Test
    void dropsAnUnseenTargetThenVanishes() {
        // Stone on all four sides of the player's head and above it keeps the horseman from seeing
        // the player.
        for (BlockPos pos : List.of(new BlockPos(1, 65, 0), new BlockPos(0, 66, 0), new BlockPos(-1, 65, 0), new BlockPos(0, 65, 1), new BlockPos(0, 65, -1))) {
            level.m_46597_(pos, Blocks.f_50069_.m_49966_());
        }
        var horseman = horseman(30.5, null);
        // The target is kept through 200 ticks and dropped on the 201st; the horseman is discarded
        // exactly 100 ticks after that.
        tick(200);
        assertSame(player, horseman.m_5448_());
        tick(1);
        assertNull(horseman.m_5448_());
        tick(99);
        assertFalse(horseman.m_213877_());
        tick(1);
        assertEquals(DISCARDED, horseman.m_146911_());
    }

    @Test
    void deathIsTakenOverAndAKillerVanishes() {
        var horseman = horseman(30.5, null);
        // post returns true when the event is canceled, yet the horseman must still end with
        // f_20890_ set and removal reason KILLED.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(horseman, new DamageSource(player))));
        assertTrue(horseman.f_20890_ && horseman.m_146911_() == KILLED);
        var killer = horseman(40.5, null);
        // 20 damage from a source built from the horseman kills a 20-health player, and that
        // killer must then be discarded.
        player.m_6469_(killer.m_269291_().m_269333_(killer), 20);
        assertEquals(DISCARDED, killer.m_146911_());
    }

    @Test
    void ambientSoundFollowsTheHorsemanUntilItIsRemoved() {
        var horseman = horseman(20.5, null);
        // The client must mirror the horseman before the sound refers to it by id.
        client.tick();
        horseman.m_8032_();
        var sound = (EntityFollowingSoundInstance) client.m_91106_().playing.get(0);
        assertEquals("the_horseman:horseman_ambient AMBIENT false", sound.m_7904_() + " " + sound.source + " " + sound.m_7775_());
        horseman.m_142687_(DISCARDED);
        client.tick();
        // After the server removal, one client tick keeps the sound at x 20.5; it stops only after
        // a server tick and another client tick.
        assertEquals(20.5, sound.m_7772_());
        tick(1);
        client.tick();
        assertTrue(client.m_91106_().playing.isEmpty());
        var silent = horseman(20.5, null);
        client.tick();
        // With m_20225_(true) on the client copy, the next ambient call must start no sound.
        client.f_91073_.m_6815_(silent.m_19879_()).m_20225_(true);
        silent.m_8032_();
        assertTrue(client.m_91106_().playing.isEmpty());
    }

    @Test
    void warnsAboutHalfTheTimeBetween35And80() {
        // Only the 40 horsemen at 50.5 fall between 35 and 80, so about 20 warnings are expected,
        // 9 to 31 accepted, and no other client sound.
        for (double x : new double[] {30.5, 90.5, 50.5}) {
            for (int i = 0; i < 40; i++) {
                horseman(x, null);
            }
            client.tick();
        }
        long warned = client.f_91073_.sounds.stream().filter(s -> s.id().equals("the_horseman:horseman_warn")).count();
        assertTrue(warned > 8 && warned < 32 && client.f_91073_.sounds.size() == warned);
    }

    @Test
    void removalParticles() {
        horseman(20.5, null);
        client.tick();
        // Clearing the server's entities makes the next client tick discard the mirror, which must
        // give 20 horseman particles.
        level.entities.clear();
        client.tick();
        var particles = client.f_91061_.particles;
        assertTrue(particles.size() == 20 && particles.get(0) instanceof HorseManParticles particle && particle.sprite.path().equals("textures/particle/horseman.png"));
        particles.clear();
        // The first particle moves at z speed 4 and must read z 0.16 after one engine tick and
        // 0.176 after two; the second, starting just above y 64 and heading down, reads x 0.1414
        // then 0.1499.
        client.f_91073_.m_7106_(ParticleRegistry.HORSEMAN_PARTICLES.get(), 0, 70, 0, 3, 0, 4);
        client.f_91073_.m_7106_(ParticleRegistry.HORSEMAN_PARTICLES.get(), 0, 64.05, 0, 1, -1, 0);
        for (int i = 0; i < 18; i++) {
            client.f_91061_.tick();
            if (i < 2) {
                assertEquals(i == 0 ? 0.16 : 0.176, particles.get(0).z, 1e-4);
                assertEquals(i == 0 ? 0.1414 : 0.1499, particles.get(1).x, 1e-4);
            }
        }
        client.f_91061_.tick();
        assertTrue(particles.isEmpty());
    }

    @Test
    void renderersAndProviderAreRegisteredAndLoadTheirFiles() {
        ItemRegistry.HORSEMAN_HEAD.get().m_6225_(new UseOnContext(level, player, new BlockPos(3, 63, 0), Direction.UP));
        horseman(20.5, null);
        client.tick();
        assertTrue(loader.renderers.entities.get(EntityRegistry.HORSEMAN.get()).m_174009_(null) instanceof HorseManGeoRenderer
                && loader.renderers.blockEntities.get(BlockEntityRegistry.HORSEMAN_HEAD_BE.get()).m_173570_(null) instanceof HorsemanHeadBlockRenderer
                && loader.particles.registrations.containsKey(ParticleRegistry.HORSEMAN_PARTICLES.get()));
    }

    @Test
    void animationsFollowTheHorsemansState() {
        var horseman = horseman(20.5, null);
        horseman.m_6710_(null);
        client.tick();
        var mirror = (HorseManEntity) client.f_91073_.m_6815_(horseman.m_19879_());
        List<String> played = new ArrayList<>();
        for (int frame = 0; frame < 7; frame++) {
            // 89 is 1011001 in binary, so x moves by 1 on frames 0, 3, 4 and 6 and stays still on
            // 1, 2 and 5.
            horseman.x += 89 >> frame & 1;
            horseman.m_6710_(frame >= 2 ? player : null);
            horseman.m_6858_(frame >= 3 && frame < 6);
            horseman.setChargeAttacking(frame >= 4);
            if (frame == 5) {
                mirror.triggerAnim("Walk/Run/Idle", "Charge");
            }
            client.tick();
            var stage = mirror.getAnimatableInstanceCache().getManagerForId(0).controllers.get("Walk/Run/Idle").current.stages.get(0);
            played.add(stage.animation() + " " + stage.loopType());
        }
        assertEquals(List.of("move.walk LOOP", "misc.idle LOOP", "misc.sneak LOOP", "move.run LOOP", "attack.charge LOOP", "misc.charge PLAY_ONCE", "move.walk LOOP"), played);
    }

    @Test
    void headBlockPlacementShapeAndSlot() {
        var head = ItemRegistry.HORSEMAN_HEAD.get();
        head.m_6225_(new UseOnContext(level, player, new BlockPos(3, 63, 0), Direction.UP));
        // The first use puts a head on top of y 63; the second clicks its north face and puts one
        // at z -1; a DOWN click must place nothing.
        head.m_6225_(new UseOnContext(level, player, new BlockPos(3, 64, 0), Direction.NORTH));
        assertFalse(head.m_6225_(new UseOnContext(level, player, new BlockPos(3, 64, 0), Direction.DOWN)));
        assertEquals(Direction.WEST, level.m_8055_(new BlockPos(3, 64, 0)).m_61143_(DirectionalBlock.f_52588_));
        assertEquals(Direction.NORTH, level.m_8055_(new BlockPos(3, 64, -1)).m_61143_(DirectionalBlock.f_52588_));
        assertEquals(2, level.blockEntities.size());
        Block block = ((BlockItem) head).m_40614_();
        var box = block.m_5940_(null, level, null, null).bounds();
        assertEquals(List.of(0.25, 0.0, 0.75, 0.5), List.of(box.f_82288_, box.f_82289_, box.f_82293_, box.f_82292_));
        assertFalse(block.m_7357_(null, level, null, null));
        assertEquals(EquipmentSlot.HEAD, ((Equipable) block).m_40402_());
    }

    @Test
    void creativeTab() {
        CreativeModeTab tab = CreativeTabRegistry.HORSEMAN_TAB.get();
        assertTrue(tab.title.getString().equals("itemGroup.horseman") && tab.icon.get().item() == ItemRegistry.HORSEMAN_HEAD.get());
        assertEquals(List.of(ItemRegistry.HORSEMAN_HEAD.get(), ItemRegistry.HORSEMAN_SPAWN_EGG.get()), tab.entries());
    }

    @Test
    void schedulersRunATaskOnceAfterItsTicks() {
        List<String> ran = new ArrayList<>();
        TaskScheduler scheduler = new TaskScheduler();
        // The outer task runs on the third tick and schedules the inner one, which counts from the
        // next call and runs on the fifth, so ran is empty for the first five checks.
        scheduler.schedule(() -> scheduler.schedule(() -> ran.add("inner"), 2), 3);
        TheHorseManMod.TASKS.schedule(() -> ran.add("TASKS"), 1);
        // A START tick leaves the one-tick TASKS task unrun, as the first check shows; the END
        // tick runs it.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (int i = 0; i < 6; i++) {
            assertEquals(i < 5 ? List.of() : List.of("inner"), ran);
            scheduler.tick();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        assertEquals(List.of("inner", "TASKS"), ran);
    }

    @Test
    void horsemanIgnoresLeavesOnly() {
        assertTrue(TheHorseManMod.horsemanIgnores(Blocks.f_50050_.m_49966_()));
        assertFalse(TheHorseManMod.horsemanIgnores(Blocks.f_50069_.m_49966_()));
    }
}
