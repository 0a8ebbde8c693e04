package a0;

/** Stand-in for camera2's camera state names (a0.k0_2): d names a state. */
public final class k0_2 {
    private k0_2() {
    }

    public static String d(int state) {
        return "STATE_" + state;
    }
}
