/*
 * Boots the mod. Whichever constructor the loader calls gets the mod event bus and passes it to
 * commonSetup. That method registers items, blocks, entities, particles, sounds, block entities,
 * creative tabs, network packets and GeckoLib, and then the constructor registers the server
 * config. The static mod id, logger and shared task scheduler can be reached from anywhere in the
 * mod, and horsemanIgnores is a static test on a block state.
 */
package dev.draravex.thehorseman;

import com.mojang.logging.LogUtils;

import dev.draravex.thehorseman.config.HorseManServerConfig;
import dev.draravex.thehorseman.events.CommonForgeEventBus;
import dev.draravex.thehorseman.networking.HorseManPacketHandler;
import dev.draravex.thehorseman.registries.BlockEntityRegistry;
import dev.draravex.thehorseman.registries.BlockRegistry;
import dev.draravex.thehorseman.registries.CreativeTabRegistry;
import dev.draravex.thehorseman.registries.EntityRegistry;
import dev.draravex.thehorseman.registries.ItemRegistry;
import dev.draravex.thehorseman.registries.ParticleRegistry;
import dev.draravex.thehorseman.registries.SoundRegistry;
import dev.draravex.thehorseman.taskscheduler.TaskScheduler;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib.GeckoLib;

@Mod(TheHorseManMod.MOD_ID)
public class TheHorseManMod {
    public static final String MOD_ID = "the_horseman";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * One scheduler instance for the whole mod, created when the class loads and shared by every
     * caller through this static field.
     */
    public static TaskScheduler TASKS = new TaskScheduler();

    /**
     * Constructor that receives the loading context as a parameter; it runs the shared setup first
     * and registers the server config after it.
     */
    public TheHorseManMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        commonSetup(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        MinecraftForge.EVENT_BUS.register(this);

        context.registerConfig(ModConfig.Type.SERVER, HorseManServerConfig.SPEC, MOD_ID + "-server.toml");
    }

    /**
     * No-argument constructor that logs a warning, then gets the mod bus and the config context
     * through the static getters instead of a parameter.
     */
    public TheHorseManMod() {
        LOGGER.warn("Old forge version! Updating is recommended");
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        commonSetup(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, HorseManServerConfig.SPEC, MOD_ID + "-server.toml");
    }

    /**
     * The registries must be attached to the mod event bus here, during construction, so that
     * their entries exist when the bus fires its registration events.
     */
    private void commonSetup(IEventBus modEventBus) {
        MinecraftForge.EVENT_BUS.register(new CommonForgeEventBus());
        ItemRegistry.register(modEventBus);
        BlockRegistry.register(modEventBus);
        EntityRegistry.register(modEventBus);
        ParticleRegistry.register(modEventBus);
        SoundRegistry.register(modEventBus);
        BlockEntityRegistry.register(modEventBus);
        CreativeTabRegistry.register(modEventBus);

        HorseManPacketHandler.registerPackets();

        GeckoLib.initialize();
    }

    /**
     * Returns true when the given state carries the block tag tested below, and false otherwise.
     */
    public static boolean horsemanIgnores(BlockState blockState) {
        return blockState.m_204336_(BlockTags.f_13035_);
    }
}
