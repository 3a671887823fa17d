// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Fields here are registry keys; in Forge they are registries, with keys under
 * ForgeRegistries.Keys.
 */
public class ForgeRegistries {
    public static final ResourceKey<Block> BLOCKS = new ResourceKey<>("block");
    public static final ResourceKey<Item> ITEMS = new ResourceKey<>("item");
    public static final ResourceKey<SoundEvent> SOUND_EVENTS = new ResourceKey<>("sound_event");
    public static final ResourceKey<EntityType<?>> ENTITY_TYPES = new ResourceKey<>("entity_type");
    public static final ResourceKey<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ResourceKey<>("block_entity_type");
    public static final ResourceKey<ParticleType<?>> PARTICLE_TYPES = new ResourceKey<>("particle_type");
}
