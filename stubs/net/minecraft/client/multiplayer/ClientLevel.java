// Stand-in: Minecraft ClientLevel, mirroring the server level as the network would.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final ServerLevel server;

    public ClientLevel(ServerLevel server) {
        super(true, server.blocks, server.blockEntities);
        this.server = server; floor = server.floor;
    }

    public void sync(LocalPlayer player, ServerPlayer serverPlayer) {
        for (Entity entity : List.copyOf(server.entities.values())) {
            Entity mirror = entities.get(entity.m_19879_());
            if (mirror == null) {
                mirror = entity == serverPlayer ? player : entity.m_6095_() == null ? null : entity.m_6095_().m_20615_(this);
                if (mirror == null) { continue; }
                mirror.m_20234_(entity.m_19879_()); mirror.syncFrom(entity);
                m_7967_(mirror);
            }
            mirror.syncFrom(entity);
        }
        for (Entity mirror : List.copyOf(entities.values())) {
            if (!server.entities.containsKey(mirror.m_19879_())) {
                mirror.m_142687_(Entity.RemovalReason.DISCARDED);
                drop(mirror);
            }
        }
    }

    /**
     * Every particle goes straight to the engine, unlike Minecraft, which can skip particles far
     * from the camera or by the particle setting.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { Minecraft.m_91087_().f_91061_.add(this, particle, x, y, z, dx, dy, dz); }
}
