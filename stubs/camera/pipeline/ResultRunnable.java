package camera.pipeline;

import android.view.Surface;

import androidx.core.util.Consumer;

/** Stand-in for CameraX's SurfaceRequest lambda (kind 0): reports result 3, a surface was already provided, to the listener. */
public final class ResultRunnable implements Runnable {
    public final Consumer listener;
    public final Surface surface;
    public final int kind;

    public ResultRunnable(Consumer listener, Surface surface, int kind) {
        this.listener = listener;
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.accept(new SurfaceResult(3, surface));
    }
}
