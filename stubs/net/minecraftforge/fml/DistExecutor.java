// Forge stand-in.
package net.minecraftforge.fml;

import java.util.concurrent.Callable;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    /**
     * The current side is this settable field, not the launched environment.
     */
    public static Dist dist = Dist.DEDICATED_SERVER;

    public static <T> T unsafeCallWhenOn(Dist dist, Supplier<Callable<T>> toRun) {
        if (dist != DistExecutor.dist) { return null; }
        try {
            return toRun.get().call();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
