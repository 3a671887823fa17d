// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() { super(false, new HashMap<>(), new HashMap<>()); }

    public void tick() {
        for (Entity entity : List.copyOf(entities.values())) { if (!entity.m_213877_()) { entity.m_8119_(); } }
        for (Entity entity : List.copyOf(entities.values())) { if (entity.m_213877_()) { drop(entity); } }
    }
}
