package app.workers;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for camera2's synchronized capture session base (the camera is a device not rebuilt
 * here): its lock, the completer of its opening, and the surfaces it holds in use while it is
 * configured (a closed surface can't be held, and then none is).
 */
public final class SyncCaptureSession {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer openCompleter;
    public final List<DeferrableSurface> heldSurfaces = new ArrayList<>();

    public void holdSurfaces(List<DeferrableSurface> surfaces) throws DeferrableSurface.SurfaceClosedException {
        List<DeferrableSurface> held = new ArrayList<>();
        try {
            for (DeferrableSurface surface : surfaces) {
                surface.incrementUseCount();
                held.add(surface);
            }
        } catch (DeferrableSurface.SurfaceClosedException e) {
            for (DeferrableSurface surface : held) {
                surface.decrementUseCount();
            }
            throw e;
        }
        heldSurfaces.addAll(held);
    }
}
