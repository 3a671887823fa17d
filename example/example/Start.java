// The start: does the host's part for the mod on the stand-in in stubs/ (load, server start, a short scene
// seen by a client) and prints what the mod does.
package example;

import dev.draravex.thehorseman.TheHorseManMod;
import dev.draravex.thehorseman.config.HorseManServerConfig;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Start {
    /** Arguments: [--old (the no-argument constructor)] [server folder, default run] [blocks to the horseman, default 20] [ticks, default 600]. */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.log.dev.draravex", "debug");
        List<String> rest = new ArrayList<>(List.of(args));
        boolean old = rest.remove("--old");
        int distance = rest.size() > 1 ? Integer.parseInt(rest.get(1)) : 20, ticks = rest.size() > 2 ? Integer.parseInt(rest.get(2)) : 600;
        ModLoader loader = new ModLoader(Dist.CLIENT, old);
        loader.registries.forEach((key, entries) -> System.out.println(key.name() + ": " + entries.keySet()));
        System.out.println("horseman attributes " + EntityRegistry.HORSEMAN.get().attributes + ", tab entries " + CreativeTabRegistry.HORSEMAN_TAB.get().entries());
        loader.startServer(Path.of(rest.isEmpty() ? "run" : rest.get(0)));
        System.out.println("config: spawn chance 1 in " + HorseManServerConfig.HORSEMAN_SPAWN_CHANCE.get() + ", knockback " + HorseManServerConfig.HORSEMAN_CHARGE_ATTACK_KNOCKBACK_FORCE.get()
                + ", health to charge " + HorseManServerConfig.HORSEMAN_HEALTH_TO_CHARGE.get() + ", ticks out of sight " + HorseManServerConfig.HORSEMAN_TICKS_OUT_OF_SIGHT.get());

        // A flat world, a player, the head beside it, a horseman from the egg `distance` blocks east, one from the spawn step 60 west.
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        Minecraft client = new Minecraft(loader, level, player);
        ItemRegistry.HORSEMAN_HEAD.get().m_6225_(new UseOnContext(level, player, new BlockPos(2, 63, 0), Direction.UP));
        ItemRegistry.HORSEMAN_SPAWN_EGG.get().m_6225_(new UseOnContext(level, player, new BlockPos(distance, 63, 0), Direction.UP));
        Entity fromEgg = List.copyOf(level.entities.values()).get(1);
        for (int z = 0; z < 40 && loader.spawnStep(level, -60, z).isEmpty(); z += 4) {
            System.out.println("natural spawn refused at -60, " + z);
        }
        TheHorseManMod.TASKS.schedule(() -> System.out.println("TASKS ran a task scheduled 20 server ticks before"), 20);
        String shown = "";
        for (int tick = 1; tick <= ticks; tick++) {
            if (tick == 40) {
                fromEgg.m_6469_(new DamageSource(player), 150);
            }
            int particles = client.f_91061_.particles.size();
            loader.tickServer(level);
            client.tick();
            if (client.f_91061_.particles.size() > particles) {
                System.out.println("[client] " + (client.f_91061_.particles.size() - particles) + " horseman particles");
            }
            String animations = client.f_91073_.entities.values().stream().filter(HorseManEntity.class::isInstance).map(e -> " " + e.m_19879_() + ": "
                    + ((HorseManEntity) e).getAnimatableInstanceCache().getManagerForId(0).controllers.get("Walk/Run/Idle").current.stages.get(0).animation()).reduce("", String::concat);
            if (!animations.equals(shown)) {
                System.out.println("[client] tick " + tick + ", animations" + (shown = animations));
            }
        }
    }
}
