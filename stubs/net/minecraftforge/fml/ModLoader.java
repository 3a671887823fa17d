// Stand-in: Forge's mod loading, server start and tick, and a natural spawn step.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.json.JsonFormat;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final List<ResourceKey<?>> ORDER = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS,
            ForgeRegistries.ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.PARTICLE_TYPES, Registries.f_279569_);
    public final String modId;
    public final Object mod;
    public final IEventBus modBus = new EventBus();
    public final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modBus);
    public final Map<ResourceKey<?>, Map<ResourceLocation, Object>> registries = new LinkedHashMap<>();
    public final SpawnPlacementRegisterEvent placements = new SpawnPlacementRegisterEvent();
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    public final RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();

    /**
     * Loads only the first mod in mods.toml and posts the registry, attribute, spawn placement
     * and, on the client, renderer and particle events at once in the constructor, with no loading
     * stages.
     */
    public ModLoader(Dist dist, boolean noArgConstructor) throws Exception {
        DistExecutor.dist = dist; MinecraftForge.EVENT_BUS = new EventBus();
        ModLoadingContext.current = context;
        ClassLoader loader = getClass().getClassLoader();
        var modsTomlUrl = loader.getResource("META-INF/mods.toml");
        Config modsToml = TomlFormat.instance().createParser().parse(modsTomlUrl);
        modId = modsToml.<List<Config>>get("mods").get(0).get("modId");
        List<Class<?>> classes = new ArrayList<>();
        Path root = Path.of(modsTomlUrl.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst().orElseThrow();
        mod = noArgConstructor ? modClass.getConstructor().newInstance() : modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) { (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c); }
        }
        for (ResourceKey<?> key : ORDER) { modBus.post(new RegisterEvent(key, registries.computeIfAbsent(key, k -> new LinkedHashMap<>()))); }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(placements);
        if (dist == Dist.CLIENT) { modBus.post(renderers); modBus.post(particles); }
    }

    /**
     * Only SERVER configs are read, from serverconfig under the given folder; COMMON and CLIENT
     * configs are never loaded, unlike Forge.
     */
    public void startServer(Path folder) throws Exception {
        for (ModConfig config : context.configs) {
            if (config.type() == ModConfig.Type.SERVER) { config.spec().load(folder.resolve("serverconfig").resolve(config.fileName())); }
        }
    }

    public void tickServer(ServerLevel level) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        level.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /**
     * Each forge:add_spawns modifier gets one try at the given column, ignoring its biomes, weight
     * and counts; height comes from scanning down from 320 for a block the heightmap counts as
     * opaque, not a random position as in vanilla spawning.
     */
    public List<Entity> spawnStep(ServerLevel level, int x, int z) throws Exception {
        List<Entity> spawned = new ArrayList<>();
        Path folder = Path.of(getClass().getClassLoader().getResource("data/" + modId + "/forge/biome_modifier").toURI());
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : files.toList()) {
                Config modifier = JsonFormat.minimalInstance().createParser().parse(file.toUri().toURL());
                if (!"forge:add_spawns".equals(modifier.get("type"))) { continue; }
                EntityType type = (EntityType) registries.get(ForgeRegistries.ENTITY_TYPES).get(new ResourceLocation(modifier.<String>get("spawners.type")));
                SpawnPlacementRegisterEvent.Entry placement = placements.entries.get(type);
                int y = 320;
                while (y > -64 && !placement.heightmap().isOpaque.test(level.m_8055_(new BlockPos(x, y - 1, z)))) { y--; }
                if (((SpawnPlacements.SpawnPredicate) placement.predicate()).test(type, level, MobSpawnType.NATURAL, new BlockPos(x, y, z), level.f_46441_)) {
                    Entity mob = type.m_20615_(level);
                    mob.m_6034_(x + 0.5, y, z + 0.5);
                    level.m_7967_(mob);
                    spawned.add(mob);
                }
            }
        }
        return spawned;
    }
}
