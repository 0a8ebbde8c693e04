package app.workers;

import android.util.Log;

import java.util.LinkedHashMap;

/**
 * Plain stand-in for camera2's camera implementation (g0_2 in the decompiled code; the camera is a
 * device not rebuilt here): its debug log (q), its use-case attach state (u, b maps use-case ids to
 * their session configs, g updates one), and its state (y, 4 = opened). The device steps A (reset
 * the capture session), H (update its config) and x (open it) have no device to act on here.
 */
public class g0_2 {
    public final AttachState u = new AttachState();
    public int y;

    public void q(String message, Throwable throwable) {
        Log.d("Camera2CameraImpl", message, throwable);
    }

    public void A() {
    }

    public void H() {
    }

    public void x() {
    }

    public static final class AttachState {
        public final LinkedHashMap<String, a0.t1_2> b = new LinkedHashMap<>();

        public void g(String useCaseId, a0.t1_2 sessionConfig) {
            b.put(useCaseId, sessionConfig);
        }
    }
}
