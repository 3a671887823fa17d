/*
 * Carries an entity id, a sound, its source category and a looping flag to the client. encode
 * writes them in a fixed order that decode reads back in the same order; handle queues the work
 * onto the client's main thread, where the entity is looked up in the client level and a sound
 * that follows it is started.
 */
package dev.draravex.thehorseman.networking.packets;

import dev.draravex.thehorseman.entity.custom.EntityFollowingSoundInstance;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells a client to play a sound that follows an entity, found by its id in the client level.
 */
public record AddSoundInstancePacket(int entityId, SoundEvent sound, SoundSource source, boolean looping) {

    public void encode(FriendlyByteBuf buf) {
        buf.m_130130_(entityId);
        buf.m_130085_(sound.m_11660_());
        // Sent as its ordinal, so both sides need the same SoundSource order; decode indexes
        // values() with it.
        buf.m_130130_(source.ordinal());
        buf.writeBoolean(looping);
    }

    public static AddSoundInstancePacket decode(FriendlyByteBuf buf) {
        return new AddSoundInstancePacket(buf.m_130242_(), SoundEvent.m_262824_(buf.m_130281_()), SoundSource.values()[buf.m_130242_()], buf.readBoolean());
    }

    public static void handle(AddSoundInstancePacket packet, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // Only a living entity can carry the sound.
            Minecraft minecraft = Minecraft.m_91087_();
            if (minecraft.f_91073_.m_6815_(packet.entityId) instanceof LivingEntity entity) {
                minecraft.m_91106_().m_120367_(new EntityFollowingSoundInstance(entity, packet.sound, packet.source, packet.looping));
            }
        });
        // Marked handled right away; the queued work runs later.
        context.get().setPacketHandled(true);
    }
}
