// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public interface ServerLevelAccessor extends BlockGetter {
    Difficulty m_46791_();
}
