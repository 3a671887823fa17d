/*
 * Game-bus handlers that drive the mod's scheduled tasks and special-case HorseManEntity deaths
 * and joins. Each server tick ends with TheHorseManMod.TASKS.tick(); a HorseManEntity's death runs
 * its own death path and is then replaced by removal with KILLED; a player killed by one discards
 * it; and half of its joins into a level whose m_5776_ is true warn a local player 35 to 80 blocks
 * away.
 */
package dev.draravex.thehorseman.events;

import dev.draravex.thehorseman.TheHorseManMod;
import dev.draravex.thehorseman.entity.custom.HorseManEntity;
import dev.draravex.thehorseman.registries.SoundRegistry;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CommonForgeEventBus {
    @SubscribeEvent
    public void tickEvent(TickEvent event) {
        // TickEvent arrives for every tick type and both phases, so this filter runs the tasks
        // once per server tick, at its end.
        if (event.type == TickEvent.Type.SERVER && event.phase ==
                TickEvent.Phase.END) {
            TheHorseManMod.TASKS.tick();
        }
    }
    /**
     * Instance state shared by nested calls of onHorsemanDeath; it is true only during the inner
     * m_6668_ call.
     */
    private boolean dying = false;
    @SubscribeEvent
    public void onHorsemanDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        // The handler calls m_6668_ itself, which fires this event again. That inner event is let
        // through so the death path runs once, then this one is cancelled and removal with
        // KILLED follows at once.
        if(entity instanceof HorseManEntity && !dying) {
            dying = true;
            entity.m_6668_(event.getSource());
            dying = false;
            event.setCanceled(true);
            entity.m_142687_(Entity.RemovalReason.KILLED);
        }
    }
    @SubscribeEvent
    public void onHorsemanKill(LivingDeathEvent event) {
        // Both death handlers see every LivingDeathEvent; this one skips levels where m_5776_ is
        // true and victims that are not players, and acts only when the source's m_7639_ entity is
        // a HorseManEntity.
        if(!event.getEntity().m_9236_().m_5776_() && event.getEntity() instanceof Player) {
            Entity src = event.getSource().m_7639_();
            TheHorseManMod.LOGGER.debug("Player killed by " + src);
            if(src instanceof HorseManEntity horseman) {
                horseman.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }
    }

    @SubscribeEvent
    public void onHorsemanSpawn(EntityJoinLevelEvent event) {
        // The coin flip of one in two is rolled per join before the entity type is checked.
        if(event.getLevel().m_5776_() && new Random().nextInt(2) == 0 && event.getEntity() instanceof HorseManEntity horseman) {
            LocalPlayer localPlayer = Minecraft.m_91087_().f_91074_;
            if (localPlayer != null && localPlayer.m_20270_(horseman) > 35.0f && localPlayer.m_20270_(horseman) < 80f) {
                localPlayer.m_5496_(SoundRegistry.HORSEMAN_WARN.get(), 1.5F, 1.0F);
            }
        }
    }
}
