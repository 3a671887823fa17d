// Stand-in: Minecraft's client, seeing an in-process server level.
package net.minecraft.client;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.json.JsonFormat;
import java.net.URL;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    private static Minecraft instance;
    public final ClientLevel f_91073_;
    public final LocalPlayer f_91074_;
    public final ParticleEngine f_91061_;
    private final SoundManager soundManager = new SoundManager();
    private final ServerPlayer serverPlayer;
    private final Map<Object, Object> renderers = new HashMap<>();

    public Minecraft(ModLoader loader, ServerLevel server, ServerPlayer player) {
        // The client level, player and particle engine are fixed here from the given server level
        // and player, unlike Minecraft, where the client level and player stay null until a world
        // is joined.
        instance = this; f_91073_ = new ClientLevel(server);
        f_91074_ = new LocalPlayer(f_91073_); serverPlayer = player;
        f_91061_ = new ParticleEngine(loader);
        loader.renderers.entities.forEach((type, provider) -> renderers.put(type, provider.m_174009_(new EntityRendererProvider.Context())));
        loader.renderers.blockEntities.forEach((type, provider) -> renderers.put(type, provider.m_173570_(new BlockEntityRendererProvider.Context())));
    }

    public static Minecraft m_91087_() { return instance; }
    public SoundManager m_91106_() { return soundManager; }

    public void tick() {
        f_91073_.sync(f_91074_, serverPlayer); soundManager.tick();
        f_91061_.tick();
        for (Entity entity : List.copyOf(f_91073_.entities.values())) {
            if (renderers.get(entity.m_6095_()) instanceof EntityRenderer renderer) { renderer.render(entity); }
        }
        for (BlockEntity blockEntity : f_91073_.blockEntities.values()) {
            if (renderers.get(blockEntity.m_58903_()) instanceof BlockEntityRenderer renderer) { renderer.render(blockEntity); }
        }
    }

    public static URL asset(ResourceLocation file) {
        URL url = Minecraft.class.getClassLoader().getResource("assets/" + file.namespace() + "/" + file.path());
        if (url == null) { throw new IllegalStateException("Missing asset " + file); }
        return url;
    }

    private static final Map<ResourceLocation, Config> JSON = new HashMap<>();

    public static Config json(ResourceLocation file) { return JSON.computeIfAbsent(file, f -> JsonFormat.minimalInstance().createParser().parse(asset(f))); }
}
