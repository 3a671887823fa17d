// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import java.util.*;

public class RawAnimation {
    public final List<Stage> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation then(String animation, Animation.LoopType loopType) {
        stages.add(new Stage(animation, loopType));
        return this;
    }

    public RawAnimation thenLoop(String animation) { return then(animation, Animation.LoopType.LOOP); }
    public record Stage(String animation, Animation.LoopType loopType) {}
}
