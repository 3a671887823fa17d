/*
 * Registers the block entity type for the horseman head block under the mod's namespace. register
 * must be given the mod event bus for the entry to exist.
 */
package dev.draravex.thehorseman.registries;

import dev.draravex.thehorseman.blocks.entity.HorseManHeadBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityRegistry {

    private static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "the_horseman");

    /**
     * The supplier calls BlockRegistry.HORSEMAN_HEAD.get() when it runs, so it only works after
     * the block itself has been registered.
     */
    public static final RegistryObject<BlockEntityType<HorseManHeadBlockEntity>> HORSEMAN_HEAD_BE = REGISTRY.register("horseman_head", () -> BlockEntityType.Builder.m_155273_(HorseManHeadBlockEntity::new, BlockRegistry.HORSEMAN_HEAD.get()).m_58966_(null));

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }

}
