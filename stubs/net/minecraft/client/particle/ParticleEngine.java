// Minecraft stand-in.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    public final List<Particle> particles = new ArrayList<>();
    private final Map<Object, ParticleProvider> providers = new HashMap<>();

    public ParticleEngine(ModLoader loader) {
        loader.registries.get(ForgeRegistries.PARTICLE_TYPES).forEach((id, type) -> {
            SpriteParticleRegistration registration = loader.particles.registrations.get(type);
            if (registration != null) { providers.put(type, registration.m_107419_(sprites(id))); }
        });
    }

    private static SpriteSet sprites(ResourceLocation id) {
        List<String> textures = Minecraft.json(new ResourceLocation(id.namespace(), "particles/" + id.path() + ".json")).get("textures");
        List<ResourceLocation> files = textures.stream().map(ResourceLocation::new).map(t -> new ResourceLocation(t.namespace(), "textures/particle/" + t.path() + ".png")).toList();
        files.forEach(Minecraft::asset);
        // Frame index is age*size/(lifetime+1). With 4 frames, lifetime 7 and age 4 it gives 2,
        // where Minecraft's age*(size-1)/lifetime gives 1.
        return (age, lifetime) -> files.get(age * files.size() / (lifetime + 1));
    }

    public void add(ClientLevel level, ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider provider = providers.get(options);
        if (provider != null) { particles.add(provider.m_6966_(options, level, x, y, z, dx, dy, dz)); }
    }

    public void tick() {
        for (Particle particle : List.copyOf(particles)) {
            particle.m_5989_();
            if (!particle.m_107276_()) { particles.remove(particle); }
        }
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }
}
