// Forge stand-in.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    /**
     * Only TRACKING_ENTITY exists here.
     */
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) { return new PacketTarget((Entity) input.get()); }
    public record PacketTarget(Entity entity) {}
}
