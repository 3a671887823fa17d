// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    /**
     * Properties are ignored here, unlike Minecraft.
     */
    public Item(Properties properties) {}
    public ItemStack m_7968_() { return new ItemStack(this); }
    public boolean m_6225_(UseOnContext context) { return false; }
    public Item m_5456_() { return this; }
    public static class Properties {}
}
