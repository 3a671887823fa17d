/*
 * Registers the mod's single block, the horseman head, which is built from properties made by
 * m_284310_ and changed by m_60955_. register must be handed the mod event bus, or the entry is
 * never created and get() on it fails.
 */
package dev.draravex.thehorseman.registries;

import dev.draravex.thehorseman.blocks.HorseManHead;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockRegistry {

    private static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "the_horseman");

    public static final RegistryObject<Block> HORSEMAN_HEAD = REGISTRY.register("horseman_head", () -> new HorseManHead(BlockBehaviour.Properties.m_284310_().m_60955_()));

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }

}
