// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    public final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    private RawAnimation triggered;
    public RawAnimation current;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) { this.name = name; this.handler = handler; }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerable.put(name, animation);
        return this;
    }

    public void tryTriggerAnimation(String name) { triggered = triggerable.get(name); }

    /**
     * A triggered animation is current for one process call only; GeckoLib plays it through before
     * the handler resumes.
     */
    public void process(AnimationState<T> state) {
        if (triggered != null) {
            current = triggered; triggered = null;
        } else if (handler.handle(state) == PlayState.CONTINUE) { current = state.animation; }
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
