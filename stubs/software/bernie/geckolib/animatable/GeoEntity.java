// GeckoLib stand-in.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    /**
     * Triggers locally on manager 0; GeckoLib sends it from the server.
     */
    default void triggerAnim(String controllerName, String animName) { getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName); }
}
