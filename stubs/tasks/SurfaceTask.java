package tasks;

import android.view.Surface;

import androidx.core.util.Consumer;

/**
 * Stand-in for the shrinker-merged runnable that holds CameraX's SurfaceRequest lambda (kind 2, the
 * only one the code names): reports result 4, no surface will be provided, to the listener.
 */
public final class SurfaceTask implements Runnable {
    public final Consumer listener;
    public final Surface surface;
    public final int kind;

    public SurfaceTask(Consumer listener, Surface surface, int kind) {
        this.listener = listener;
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.accept(new camera.pipeline.SurfaceResult(4, surface));
    }
}
