// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public boolean creative, spectator;

    protected Player(Level level) { super(null, level); }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    public boolean m_142066_() { return super.m_142066_() && !creative; }
}
