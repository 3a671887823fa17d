// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T> {
    private final boolean moving;
    RawAnimation animation;

    /**
     * Ignores the animatable argument, unlike GeckoLib, which keeps it.
     */
    public AnimationState(T animatable, boolean moving) { this.moving = moving; }
    public boolean isMoving() { return moving; }
    public PlayState setAndContinue(RawAnimation animation) { this.animation = animation; return PlayState.CONTINUE; }
}
