package u;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for camera2's state-callback internals (u.d_2): b hands a configured session to its callback. */
public final class d_2 {
    private d_2() {
    }

    public static void b(Object callback, CameraCaptureSession session) {
        if (callback instanceof CameraCaptureSession.StateCallback) {
            ((CameraCaptureSession.StateCallback) callback).onConfigured(session);
        }
    }
}
