// Minecraft stand-in.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.world.level.block.*;

public class BlockTags {
    public static final TagKey<Block> f_13035_ = new TagKey<>(Set.of(Blocks.f_50050_));
}
