package app.workers;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;

/**
 * Plain stand-in for camera2's camera control (the camera is a device not rebuilt here), under the
 * names the decompiled code gives it: its session callback keeps the listeners that want capture
 * results; a listener that answers true is done and is dropped.
 */
public final class CameraController {
    public final SessionCallback sessionCallback = new SessionCallback();

    public interface ResultListener {
        boolean onResult(TotalCaptureResult result);
    }

    public static final class SessionCallback {
        public final HashSet<ResultListener> listeners = new HashSet<>();
    }
}
