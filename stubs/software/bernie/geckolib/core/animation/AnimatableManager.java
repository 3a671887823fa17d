// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager {
    public final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(new ControllerRegistrar(controllers)); }

    /**
     * A null controller name triggers nothing here; GeckoLib tries every controller.
     */
    public void tryTriggerAnimation(String controllerName, String animName) {
        AnimationController<?> controller = controllers.get(controllerName);
        if (controller != null) { controller.tryTriggerAnimation(animName); }
    }

    public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... added) {
            for (AnimationController<?> controller : added) { controllers.put(controller.name, controller); }
            return this;
        }
    }
}
