package dev.draravex.thehorseman.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * The head's item. Using it on a block places the head.
 */
public class HorsemanHeadBlockItem extends BlockItem {
    public HorsemanHeadBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
