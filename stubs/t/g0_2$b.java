package t;

/** Stand-in for camera2's switch map over camera states (t.g0_2$b). */
public final class g0_2$b {
    public static final int[] a = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    private g0_2$b() {
    }
}
