package dev.draravex.thehorseman;

import static org.junit.jupiter.api.Assertions.*;

import dev.draravex.thehorseman.config.HorseManServerConfig;
import dev.draravex.thehorseman.entity.custom.HorseManEntity;
import dev.draravex.thehorseman.networking.HorseManPacketHandler;
import dev.draravex.thehorseman.registries.*;
import dev.draravex.thehorseman.taskscheduler.TaskScheduler;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import software.bernie.geckolib.GeckoLib;
import software.bernie.geckolib.core.animation.AnimationState;

/** Jobs 1 to 12, 16, 17, 20 and 21 of shared/jobs.md, through the mod as the stand-in's loader joins it. */
class ServerTest {
    @TempDir
    Path dir;
    ModLoader loader;
    ServerLevel level = new ServerLevel();
    ServerPlayer player = new ServerPlayer(level);

    void start(Dist dist, String config) throws Exception {
        loader = new ModLoader(dist, false);
        Files.createDirectories(dir.resolve("serverconfig"));
        Files.writeString(dir.resolve("serverconfig/the_horseman-server.toml"), "[\"Server Configs for The Horse-Man Mod\"]\n" + config);
        loader.startServer(dir);
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
    }

    HorseManEntity horseman(double x) {
        HorseManEntity horseman = EntityRegistry.HORSEMAN.get().m_20615_(level);
        horseman.m_6034_(x, 64, 0.5);
        level.m_7967_(horseman);
        return horseman;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            loader.tickServer(level);
        }
    }

    boolean played(String sound) {
        return level.sounds.stream().anyMatch(s -> s.id().equals("the_horseman:" + sound));
    }

    @Test
    void loadsOnBothConstructorPaths() throws Exception {
        for (boolean old : new boolean[] {false, true}) {
            loader = new ModLoader(Dist.DEDICATED_SERVER, old);
            assertEquals("[block, item, sound_event, entity_type, block_entity_type, particle_type, creative_mode_tab]", loader.registries.keySet().stream().map(k -> k.name()).toList().toString());
            assertEquals("[the_horseman:horseman_head, the_horseman:horseman_spawn_egg]", loader.registries.get(net.minecraftforge.registries.ForgeRegistries.ITEMS).keySet().toString());
            assertEquals(6, loader.registries.get(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS).size());
            assertEquals("the_horseman:main 1 0", HorseManPacketHandler.INSTANCE.name + " " + HorseManPacketHandler.INSTANCE.version + " " + HorseManPacketHandler.INSTANCE.messages.values().iterator().next().id());
            assertFalse(HorseManPacketHandler.INSTANCE.clientAccepted.test("2"));
            assertEquals("the_horseman-server.toml", loader.context.configs.get(0).fileName());
            assertNotNull(loader.placements.entries.get(EntityRegistry.HORSEMAN.get()));
            assertTrue(loader.renderers.entities.isEmpty() && GeckoLib.hasInitialized);
        }
        assertFalse(new ModLoader(Dist.CLIENT, false).renderers.entities.isEmpty());
    }

    @Test
    void serverConfigIsWrittenReadAndCorrected() throws Exception {
        start(Dist.DEDICATED_SERVER, "\"Horse-Man Spawn Cooldown\" = 0\n\"Ticks Out of Sight\" = 30\n");
        String written = Files.readString(dir.resolve("serverconfig/the_horseman-server.toml"));
        assertTrue(written.contains("#The knockback force for the Horse-Man's charge attack\n\t\"Charge Attack Knockback Force\" = 10"), written);
        assertEquals(List.of(4, 10, 0.75, 30), List.of(HorseManServerConfig.HORSEMAN_SPAWN_CHANCE.get(), HorseManServerConfig.HORSEMAN_CHARGE_ATTACK_KNOCKBACK_FORCE.get(),
                HorseManServerConfig.HORSEMAN_HEALTH_TO_CHARGE.get(), HorseManServerConfig.HORSEMAN_TICKS_OUT_OF_SIGHT.get()));
    }

    @Test
    void attributes() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        assertEquals(Map.of(Attributes.f_22276_, 400.0, Attributes.f_22277_, 35.0, Attributes.f_22279_, 0.5, Attributes.f_22281_, 4.0, Attributes.f_22282_, 1.0, Attributes.f_22285_, 1.0),
                EntityRegistry.HORSEMAN.get().attributes.values());
    }

    @Test
    void spawning() throws Exception {
        start(Dist.DEDICATED_SERVER, "\"Horse-Man Spawn Cooldown\" = 1\n");
        SpawnPlacementRegisterEvent.Entry entry = loader.placements.entries.get(EntityRegistry.HORSEMAN.get());
        assertEquals("ON_GROUND MOTION_BLOCKING_NO_LEAVES REPLACE", entry.placement() + " " + entry.heightmap() + " " + entry.operation());
        level.m_46597_(new BlockPos(5, 64, 5), Blocks.f_50050_.m_49966_());
        Entity spawned = loader.spawnStep(level, 5, 5).get(0);
        assertEquals(new BlockPos(5, 64, 5), spawned.m_20183_());
        level.difficulty = Difficulty.PEACEFUL;
        assertTrue(loader.spawnStep(level, 5, 5).isEmpty());
        ItemRegistry.HORSEMAN_SPAWN_EGG.get().m_6225_(new UseOnContext(level, player, new BlockPos(9, 63, 0), Direction.UP));
        assertEquals(3, level.entities.size());
    }

    @Test
    void spawnChanceIsOneInN() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        int spawned = 0;
        for (int z = 0; z < 400; z++) {
            spawned += loader.spawnStep(level, 40, z).size();
        }
        assertTrue(spawned > 60 && spawned < 140, "" + spawned);
    }

    @Test
    void targetsTheNearestPlayerOrWhoeverHurtsIt() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        HorseManEntity horseman = horseman(30.5);
        tick(60);
        assertSame(player, horseman.m_5448_());
        assertTrue(played("horseman_alerted") && horseman.shouldStalk() != horseman.shouldFakeOut());
        ServerPlayer other = new ServerPlayer(level);
        level.m_7967_(other);
        horseman.m_6469_(new DamageSource(other), 1);
        tick(1);
        assertSame(other, horseman.m_5448_());
        for (int i = 0; i < 100; i++) {
            horseman.m_6825_();
            assertTrue(horseman.m_6784_() >= 400 && horseman.m_6784_() <= 780);
        }
    }

    @Test
    void theFirstBehaviourStays() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        HorseManEntity horseman = horseman(20.5);
        horseman.m_6710_(player);
        horseman.setBehaviour(HorseManEntity.Behavior.STALK);
        horseman.setBehaviour(HorseManEntity.Behavior.FAKEOUT);
        assertTrue(horseman.shouldStalk() && !horseman.shouldFakeOut());
        tick(20);
        assertEquals(15.5, horseman.x, 0.01);
        assertFalse(horseman.m_20142_());
    }

    @Test
    void chasesAndHitsWithinTen() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        HorseManEntity horseman = horseman(8.5);
        horseman.m_6710_(player);
        horseman.setBehaviour(HorseManEntity.Behavior.STALK);
        tick(30);
        assertTrue(horseman.m_20142_() && player.m_21223_() < 20 && played("horseman_step"));
    }

    @Test
    void fakesOutWithinOneAndAHalf() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        HorseManEntity horseman = horseman(5.5);
        horseman.m_6710_(player);
        horseman.setBehaviour(HorseManEntity.Behavior.FAKEOUT);
        tick(30);
        assertEquals(Entity.RemovalReason.DISCARDED, horseman.m_146911_());
        assertTrue(level.sounds.stream().anyMatch(s -> s.id().equals("the_horseman:horseman_fakeout") && s.x() < 2));
        assertEquals(20, player.m_21223_());
    }

    @Test
    void chargesOnlyAtOrBelowTheHealthFraction() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        HorseManEntity horseman = horseman(30.5);
        horseman.m_21153_(301);
        horseman.m_6710_(player);
        horseman.setBehaviour(HorseManEntity.Behavior.STALK);
        tick(40);
        assertFalse(horseman.isCharging());
        horseman.m_21153_(300);
        for (int i = 0; i < 20 && !horseman.isCharging(); i++) {
            tick(1);
        }
        assertTrue(horseman.isCharging() && played("horseman_charge"));
        var controller = horseman.getAnimatableInstanceCache().getManagerForId(0).controllers.get("Walk/Run/Idle");
        controller.process(new AnimationState(horseman, false));
        assertEquals("misc.charge", controller.current.stages.get(0).animation());
        double x = horseman.x;
        tick(59);
        assertTrue(horseman.isCharging() && horseman.x == x);
        tick(1);
        assertFalse(horseman.isCharging());
        for (int i = 0; i < 60 && player.m_21223_() == 20; i++) {
            tick(1);
        }
        assertEquals(13, player.m_21223_());
        assertTrue(player.x < -9 && horseman.isInKbGrace(), player.x + " " + horseman.isInKbGrace());
        tick(200);
        assertFalse(horseman.isCharging() || horseman.isInKbGrace());
    }

    @Test
    void knockbackGraceLastsTwentyTicks() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        HorseManEntity horseman = horseman(30.5);
        horseman.setChargeAttacking(true);
        horseman.setChargeAttacking(false);
        tick(19);
        horseman.m_7327_(player);
        assertEquals(13, player.m_21223_());
        tick(1);
        horseman.m_7327_(player);
        assertEquals(9, player.m_21223_());
    }

    @Test
    void crouchesUnderALowCeilingAndShrinksWhileSprinting() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        HorseManEntity horseman = horseman(5.5);
        assertEquals(3.2, horseman.m_20206_(), 0.01);
        horseman.m_6710_(player);
        level.m_46597_(new BlockPos(4, 66, 1), Blocks.f_50069_.m_49966_());
        tick(1);
        assertTrue(horseman.m_6047_());
        assertEquals(0.9 + 1.8, horseman.m_20205_() + horseman.m_20206_(), 0.01);
    }

    @Test
    void dropsAnUnseenTargetThenVanishes() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        for (BlockPos pos : List.of(new BlockPos(1, 64, 0), new BlockPos(1, 65, 0), new BlockPos(0, 66, 0), new BlockPos(-1, 65, 0), new BlockPos(0, 65, 1), new BlockPos(0, 65, -1))) {
            level.m_46597_(pos, Blocks.f_50069_.m_49966_());
        }
        HorseManEntity horseman = horseman(30.5);
        horseman.m_6710_(player);
        tick(200);
        assertSame(player, horseman.m_5448_());
        tick(1);
        assertNull(horseman.m_5448_());
        tick(99);
        assertFalse(horseman.m_213877_());
        tick(1);
        assertEquals(Entity.RemovalReason.DISCARDED, horseman.m_146911_());
    }

    @Test
    void deathIsTakenOverAndAKillerVanishes() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        HorseManEntity horseman = horseman(30.5);
        LivingDeathEvent death = new LivingDeathEvent(horseman, new DamageSource(player));
        assertTrue(MinecraftForge.EVENT_BUS.post(death));
        assertTrue(horseman.f_20890_ && horseman.m_146911_() == Entity.RemovalReason.KILLED);
        HorseManEntity killer = horseman(40.5);
        player.m_6469_(killer.m_269291_().m_269333_(killer), 20);
        assertEquals(Entity.RemovalReason.DISCARDED, killer.m_146911_());
    }

    @Test
    void headBlock() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        Item head = ItemRegistry.HORSEMAN_HEAD.get();
        head.m_6225_(new UseOnContext(level, player, new BlockPos(3, 63, 0), Direction.UP));
        head.m_6225_(new UseOnContext(level, player, new BlockPos(3, 64, 0), Direction.NORTH));
        assertFalse(head.m_6225_(new UseOnContext(level, player, new BlockPos(3, 64, 0), Direction.DOWN)));
        assertEquals(Direction.WEST, level.m_8055_(new BlockPos(3, 64, 0)).m_61143_(DirectionalBlock.f_52588_));
        assertEquals(Direction.NORTH, level.m_8055_(new BlockPos(3, 64, -1)).m_61143_(DirectionalBlock.f_52588_));
        assertTrue(level.m_8055_(new BlockPos(3, 63, 0)).m_60795_() == false && level.blockEntities.size() == 2);
        Block block = ((BlockItem) head).m_40614_();
        var bounds = block.m_5940_(null, level, null, null).bounds();
        assertEquals("0.25 0.0 0.25 0.75 0.5 0.75", bounds.f_82288_ + " " + bounds.f_82289_ + " " + bounds.f_82290_ + " " + bounds.f_82291_ + " " + bounds.f_82292_ + " " + bounds.f_82293_);
        assertFalse(block.m_7357_(null, level, null, null));
        assertEquals(EquipmentSlot.HEAD, ((Equipable) block).m_40402_());
    }

    @Test
    void creativeTab() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        CreativeModeTab tab = CreativeTabRegistry.HORSEMAN_TAB.get();
        assertEquals("itemGroup.horseman", tab.title.getString());
        assertSame(ItemRegistry.HORSEMAN_HEAD.get(), tab.icon.get().item());
        assertEquals(List.of(ItemRegistry.HORSEMAN_HEAD.get(), ItemRegistry.HORSEMAN_SPAWN_EGG.get()), tab.entries());
    }

    @Test
    void schedulers() throws Exception {
        start(Dist.DEDICATED_SERVER, "");
        List<String> ran = new ArrayList<>();
        TaskScheduler scheduler = new TaskScheduler();
        scheduler.schedule(() -> scheduler.schedule(() -> ran.add("inner"), 2), 3);
        TheHorseManMod.TASKS.schedule(() -> ran.add("TASKS"), 1);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (int i = 0; i < 4; i++) {
            scheduler.tick();
        }
        assertEquals(List.of(), ran);
        scheduler.tick();
        scheduler.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        assertEquals(List.of("inner", "TASKS"), ran);
    }

    @Test
    void horsemanIgnoresLeavesOnly() {
        assertTrue(TheHorseManMod.horsemanIgnores(Blocks.f_50050_.m_49966_()));
        assertFalse(TheHorseManMod.horsemanIgnores(Blocks.f_50069_.m_49966_()));
    }
}
