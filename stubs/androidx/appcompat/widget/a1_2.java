package androidx.appcompat.widget;

import camera.pipeline.SurfaceRequest;

/**
 * Stand-in for the shrinker-merged runnable a1_2 with the one branch the code names (kind 2, CameraX's
 * SurfaceRequest termination listener): once the surface is terminated, its future is cancelled.
 */
public final class a1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SurfaceRequest) target).surfaceFuture.cancel(true);
    }
}
