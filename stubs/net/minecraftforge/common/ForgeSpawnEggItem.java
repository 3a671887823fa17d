// Forge stand-in.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) { super(properties); this.type = type; }

    /**
     * The mob is neither finalized nor the egg used up here, unlike Minecraft.
     */
    public boolean m_6225_(UseOnContext context) {
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        Entity mob = type.get().m_20615_(context.m_43725_());
        mob.m_6034_(pos.x + 0.5, pos.y, pos.z + 0.5);
        return context.m_43725_().m_7967_(mob);
    }
}
