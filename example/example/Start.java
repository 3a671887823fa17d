// The start: does the host's part for the mod on the stand-in in stubs/ and prints what the mod does.
package example;

import static dev.draravex.thehorseman.config.HorseManServerConfig.*;

import dev.draravex.thehorseman.TheHorseManMod;
import dev.draravex.thehorseman.entity.custom.HorseManEntity;
import dev.draravex.thehorseman.registries.*;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Start {
    /** Arguments: see README.md. */
    public static void main(String[] args) throws Exception {
        // Turns on debug output for loggers under dev.draravex, provided the SLF4J simple logger
        // is the backend.
        System.setProperty("org.slf4j.simpleLogger.log.dev.draravex", "debug");
        // A mutable copy, so "--old" can be taken out and the rest read by position: server
        // directory, egg x, tick count.
        List<String> rest = new ArrayList<>(List.of(args));
        ModLoader loader = new ModLoader(Dist.CLIENT, rest.remove("--old"));
        loader.registries.forEach((key, entries) -> System.out.println(key.name() + ": " + entries.keySet()));
        System.out.println("horseman " + EntityRegistry.HORSEMAN.get().attributes + ", tab " + CreativeTabRegistry.HORSEMAN_TAB.get().entries());
        loader.startServer(Path.of(rest.isEmpty() ? "run" : rest.get(0)));
        System.out.println("config read: " + List.of(HORSEMAN_SPAWN_CHANCE.get(), HORSEMAN_CHARGE_ATTACK_KNOCKBACK_FORCE.get(), HORSEMAN_HEALTH_TO_CHARGE.get(), HORSEMAN_TICKS_OUT_OF_SIGHT.get()));

        // A player, the head beside it, a horseman from the egg east under a low ceiling and one from the spawn step
        // 60 blocks west, given the player as target behind a wall.
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        Minecraft client = new Minecraft(loader, level, player);
        ItemRegistry.HORSEMAN_HEAD.get().m_6225_(new UseOnContext(level, player, new BlockPos(2, 63, 0), Direction.UP));
        // The egg is used on the top face of the block at y 63, at x 20 unless the second
        // remaining argument gives another.
        ItemRegistry.HORSEMAN_SPAWN_EGG.get().m_6225_(new UseOnContext(level, player, new BlockPos(rest.size() > 1 ? Integer.parseInt(rest.get(1)) : 20, 63, 0), Direction.UP));
        // Takes the second entity in the level's map, which is expected to be the egg's horseman,
        // after the player.
        var horseman = (HorseManEntity) List.copyOf(level.entities.values()).get(1);
        System.out.println("head facing " + level.m_8055_(new BlockPos(2, 64, 0)).m_61143_(DirectionalBlock.f_52588_) + ", " + level.blockEntities.values());
        List<Entity> natural = List.of();
        // Spawning is random, so this retries at x -60 with z 0, 4, 8 and so on until a step
        // yields an entity.
        for (int z = 0; natural.isEmpty(); z += 4) {
            natural = loader.spawnStep(level, -60, z);
        }
        ((HorseManEntity) natural.get(0)).m_6710_(player);
        for (int i = 0; i < 320; i++) {
            // The first 6 passes lay stone at y 66 over x 3 to 8 on z 1, a low ceiling; the rest
            // wall off x -58, y 64 to 67, z -39 to 39 (i 6 gives y 66, z -39), next to the spawned
            // horseman.
            level.m_46597_(i < 6 ? new BlockPos(3 + i, 66, 1) : new BlockPos(-58, 64 + i % 4, i / 4 - 40), Blocks.f_50069_.m_49966_());
        }
        TheHorseManMod.TASKS.schedule(() -> System.out.println("TASKS ran a task scheduled 20 server ticks before"), 20);
        // The third remaining argument sets how many ticks to run, 600 by default.
        for (int tick = 1, ticks = rest.size() > 2 ? Integer.parseInt(rest.get(2)) : 600; tick <= ticks; tick++) {
            if (tick == 40) {
                // 150 damage takes a 400-health horseman to 250, under the 300 that a 0.75 charge
                // fraction gives, so it should begin charging.
                horseman.m_6469_(new DamageSource(player), 150);
            }
            // Counted before the ticks so the difference below is only this tick's new particles.
            int particles = client.f_91061_.particles.size();
            loader.tickServer(level);
            client.tick();
            if (horseman.m_6047_()) {
                System.out.println("tick " + tick + ": the horseman crouches");
            }
            if (client.f_91061_.particles.size() > particles) {
                System.out.println("[client] " + (client.f_91061_.particles.size() - particles) + " horseman particles");
            }
        }
    }
}
