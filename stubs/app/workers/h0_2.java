package app.workers;

/** Stand-in for camera2's camera state helper (h0_2): c gives a state's index in the switch map. */
public final class h0_2 {
    private h0_2() {
    }

    public static int c(int state) {
        return state;
    }
}
