// Forge stand-in.
package net.minecraftforge.registries;

import java.util.Map;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.Event;

/**
 * Exposes a plain map; Forge offers register methods instead.
 */
public class RegisterEvent extends Event {
    public final ResourceKey<?> key;
    public final Map<ResourceLocation, Object> registry;

    public RegisterEvent(ResourceKey<?> key, Map<ResourceLocation, Object> registry) { this.key = key; this.registry = registry; }
}
