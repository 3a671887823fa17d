// Forge stand-in.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.*;

public record SimpleChannel(ResourceLocation name, String version, Predicate<String> clientAccepted, Predicate<String> serverAccepted, Map<Class<?>, Message> messages) {
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { messages.put(type, new Message(index, encoder, decoder, handler)); }

    /**
     * Runs the handler in-process on the local client, skipping it when no client exists or the
     * entity lookup returns null; Forge sends over the network to tracking players.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Minecraft client = Minecraft.m_91087_();
        if (client == null || client.f_91073_.m_6815_(target.entity().m_19879_()) == null) { return; }
        Message registered = messages.get(message.getClass());
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        registered.encoder().accept(message, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context();
        registered.handler().accept(registered.decoder().apply(buffer), (Supplier<NetworkEvent.Context>) () -> context);
    }

    public record Message(int id, BiConsumer encoder, Function decoder, BiConsumer handler) {}
}
