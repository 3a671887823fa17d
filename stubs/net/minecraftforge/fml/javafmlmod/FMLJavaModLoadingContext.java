// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext extends ModLoadingContext {
    private final IEventBus modEventBus;

    public FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }
    public static FMLJavaModLoadingContext get() { return (FMLJavaModLoadingContext) ModLoadingContext.get(); }
    public IEventBus getModEventBus() { return modEventBus; }
}
