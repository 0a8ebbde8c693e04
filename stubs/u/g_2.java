package u;

/** Stand-in for camera2's session-config internals (u.g_2): c_2 holds the state callback a. */
public final class g_2 {
    private g_2() {
    }

    public static final class c_2 {
        public android.hardware.camera2.CameraCaptureSession.StateCallback a;
    }
}
