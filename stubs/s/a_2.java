package s;

/** Stand-in for camera2's Camera2ImplConfig (s.a_2 in the decompiled code): a_3 is its builder of capture-request options, only handed to the zoom implementation. */
public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
    }
}
