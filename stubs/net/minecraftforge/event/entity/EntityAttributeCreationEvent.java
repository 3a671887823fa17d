// Stand-in: Forge EntityAttributeCreationEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
        if (type.attributes != null) { throw new IllegalStateException("Duplicate attributes for " + type); }
        type.attributes = attributes;
    }
}
