/*
 * Sets up the mod's network channel and registers its one packet type. Callers use INSTANCE to
 * send packets. registerPackets must run before any packet is sent, because an unregistered class
 * has no id on the channel.
 */
package dev.draravex.thehorseman.networking;

import dev.draravex.thehorseman.networking.packets.AddSoundInstancePacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class HorseManPacketHandler {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both the client and server predicates compare with "1", so a connection is accepted only
     * when each side reports exactly that protocol version.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("the_horseman", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void registerPackets() {

        // Ids are taken in call order starting at 0. New packets should be appended after the
        // existing ones so both sides give each class the same id.
        int index = 0;

        // The handler is resolved only on the physical client, so the client-only handle code is
        // not loaded on a dedicated server.
        INSTANCE.registerMessage(index++, AddSoundInstancePacket.class, AddSoundInstancePacket::encode, AddSoundInstancePacket::decode, DistExecutor.unsafeCallWhenOn(Dist.CLIENT, () -> () -> AddSoundInstancePacket::handle));

    }

}
