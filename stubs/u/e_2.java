package u;

/** Plain stand-in for a camera2 internal helper (u.e_2 in the decompiled code; the camera is a device not rebuilt here): a is the step a merged runnable hands its value to, with nothing to act on here. */
public final class e_2 {
    private e_2() {
    }

    public static void a(Object value) {
    }
}
