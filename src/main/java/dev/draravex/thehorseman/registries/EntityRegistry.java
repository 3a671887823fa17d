/*
 * Registers the horseman entity type in the MONSTER category, created through HorseManEntity's
 * constructor. It is registered as the_horseman:horseman, and the builder is also given the id
 * string "horseman". The spawn egg in ItemRegistry looks this entry up.
 */
package dev.draravex.thehorseman.registries;

import dev.draravex.thehorseman.entity.custom.HorseManEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityRegistry {

    /**
     * Unlike the other registries, these fields are not final, and REGISTRY has package access.
     */
    static DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_horseman");

    public static RegistryObject<EntityType<HorseManEntity>> HORSEMAN = REGISTRY.register("horseman", () ->
            EntityType.Builder.m_20704_(HorseManEntity::new, MobCategory.MONSTER)
                    .m_20712_("horseman"));

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }

}
