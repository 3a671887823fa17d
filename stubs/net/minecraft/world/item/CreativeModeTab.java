// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public Component title;
    public Supplier<ItemStack> icon;
    private DisplayItemsGenerator displayItems;

    public static Builder builder() { return new Builder(); }

    public List<Item> entries() {
        List<Item> items = new ArrayList<>();
        displayItems.m_257865_(new ItemDisplayParameters(), item -> items.add(item.m_5456_()));
        return items;
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257941_(Component title) { tab.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        /**
         * The color is ignored here, unlike Forge, which stores it for the tab title.
         */
        public Builder withLabelColor(int labelColor) { return this; }
        public Builder m_257501_(DisplayItemsGenerator displayItems) { tab.displayItems = displayItems; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void m_246326_(ItemLike item);
    }

    public static class ItemDisplayParameters {}
}
