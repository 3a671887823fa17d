// GeckoLib stand-in.
package software.bernie.geckolib;

public class GeckoLib {
    public static boolean hasInitialized;

    /**
     * Only sets the flag.
     */
    public static void initialize() { hasInitialized = true; }
}
