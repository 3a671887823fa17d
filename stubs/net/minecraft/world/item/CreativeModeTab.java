// Stand-in: Minecraft CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public final Component title;
    public final Supplier<ItemStack> icon;
    public final int labelColor;
    private final DisplayItemsGenerator displayItems;

    private CreativeModeTab(Builder builder) {
        title = builder.title; icon = builder.icon; labelColor = builder.labelColor;
        displayItems = builder.displayItems;
    }

    public static Builder builder() { return new Builder(); }

    public List<Item> entries() {
        List<Item> items = new ArrayList<>();
        displayItems.m_257865_(new ItemDisplayParameters(), item -> items.add(item.m_5456_()));
        return items;
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private int labelColor;
        private DisplayItemsGenerator displayItems;

        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder withLabelColor(int labelColor) { this.labelColor = labelColor; return this; }
        public Builder m_257501_(DisplayItemsGenerator displayItems) { this.displayItems = displayItems; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void m_246326_(ItemLike item);
    }

    public static class ItemDisplayParameters {}
}
