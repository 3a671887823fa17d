/*
 * Registers the mod's two items, the block item for the horseman head and a spawn egg for the
 * horseman entity. Each one reaches into another registry, so BlockRegistry and EntityRegistry
 * must be registered on the same bus.
 */
package dev.draravex.thehorseman.registries;

import dev.draravex.thehorseman.item.HorsemanHeadBlockItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {

    private static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_horseman");

    public static RegistryObject<Item> HORSEMAN_HEAD = REGISTRY.register("horseman_head", () -> new HorsemanHeadBlockItem(BlockRegistry.HORSEMAN_HEAD.get(), new Item.Properties()));

    /**
     * The entity type is given as a supplier, so it is looked up lazily rather than while items
     * are registering. The two hex values are the egg's base and spot colours.
     */
    public static RegistryObject<Item> HORSEMAN_SPAWN_EGG = REGISTRY.register("horseman_spawn_egg", () -> new ForgeSpawnEggItem(() -> EntityRegistry.HORSEMAN.get(), 0xAAAAAA, 0xCCCCCC, new Item.Properties()));

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }
}
