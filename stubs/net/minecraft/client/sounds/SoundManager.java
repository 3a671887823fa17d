// Minecraft stand-in.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.resources.ResourceLocation;

public class SoundManager {
    public final List<SoundInstance> playing = new ArrayList<>();

    /**
     * Only logs and records the instance; Minecraft's sound engine plays the audio.
     */
    public void m_120367_(SoundInstance sound) {
        ResourceLocation id = sound.m_7904_();
        if (!sound.m_7767_()) { return; }
        List<String> files = Minecraft.json(new ResourceLocation(id.namespace(), "sounds.json")).get(List.of(id.path(), "sounds"));
        if (files == null) { System.out.println("[client] refused unknown sound " + id); return; }
        System.out.println("[client] playing " + id);
        playing.add(sound);
    }

    public void tick() {
        for (SoundInstance sound : List.copyOf(playing)) {
            if (sound instanceof AbstractTickableSoundInstance tickable) {
                tickable.m_7788_();
                if (tickable.m_7801_()) { playing.remove(sound); }
            }
        }
    }
}
