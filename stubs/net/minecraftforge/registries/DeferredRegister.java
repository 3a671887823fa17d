// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<T> key;
    private final String modid;
    private final Map<RegistryObject, Supplier> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<T> key, String modid) { this.key = key; this.modid = modid; }
    public static <T> DeferredRegister<T> create(ResourceKey<T> key, String modid) { return new DeferredRegister<>(key, modid); }

    /**
     * Duplicate names are not rejected here, unlike Forge, which throws; the later supplier's
     * value replaces the earlier one in the registry map.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        if (event.key.equals(key)) { entries.forEach((object, supplier) -> event.registry.put(object.id, object.value = supplier.get())); }
    }
}
