package c.a0.a.a;

/**
 * Stand-in for an outside SDK's cleanup that the main screen calls just before the app exits.
 * The SDK can't be had; this does nothing.
 */
public final class d_2 {
    private d_2() {
    }

    public static void i() {
    }
}
