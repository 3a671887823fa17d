// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & -128) != 0) { writeByte(value & 127 | 128); value >>>= 7; }
        writeByte(value);
        return this;
    }

    /**
     * No five-byte limit here; Minecraft throws once a VarInt runs past five bytes.
     */
    public int m_130242_() {
        int value = 0; int shift = 0; byte b;
        do {
            b = readByte(); value |= (b & 127) << shift; shift += 7;
        } while ((b & 128) != 0);
        return value;
    }

    public FriendlyByteBuf m_130085_(ResourceLocation location) {
        byte[] bytes = location.toString().getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length); writeBytes(bytes);
        return this;
    }

    public ResourceLocation m_130281_() { return new ResourceLocation(readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString()); }
}
