package androidx.camera.lifecycle;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for ProcessCameraProvider's lambda (b_2 in the decompiled code) that goes on to CameraX's
 * initialization; the stand-in CameraX (z.y_2) has no device to initialize, so it is done at once.
 */
public final class b_2 implements AsyncFunction<Object, Void> {
    public final z.y_2 cameraX;

    public b_2(z.y_2 cameraX) {
        this.cameraX = cameraX;
    }

    @Override
    public ListenableFuture<Void> apply(Object input) {
        return Futures.immediateFuture(null);
    }
}
