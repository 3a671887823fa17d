// Stand-in: GeckoLib GeoEntity.
package software.bernie.geckolib.animatable;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        Entity self = (Entity) this;
        Object target = self.m_9236_().m_5776_() || Minecraft.m_91087_() == null ? this : Minecraft.m_91087_().f_91073_.m_6815_(self.m_19879_());
        if (target instanceof GeoEntity entity) { entity.getAnimatableInstanceCache().getManagerForId(self.m_19879_()).tryTriggerAnimation(controllerName, animName); }
    }
}
