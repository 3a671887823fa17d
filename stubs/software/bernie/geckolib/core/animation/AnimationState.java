// Stand-in: GeckoLib AnimationState.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T> {
    private final T animatable;
    private final boolean moving;
    RawAnimation animation;

    public AnimationState(T animatable, boolean moving) { this.animatable = animatable; this.moving = moving; }
    public T getAnimatable() { return animatable; }
    public boolean isMoving() { return moving; }
    public PlayState setAndContinue(RawAnimation animation) { this.animation = animation; return PlayState.CONTINUE; }
}
