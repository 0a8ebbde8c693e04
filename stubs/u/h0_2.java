package u;

/** Plain stand-in for a camera2 internal class (u.h0_2 in the decompiled code; the camera is a device not rebuilt here): a_2 holds the value b a merged runnable hands on. */
public final class h0_2 {
    private h0_2() {
    }

    public static final class a_2 {
        public Object b;
    }
}
