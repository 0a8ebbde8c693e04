/*
 * Reports to a consumer how a surface's session ended: code 0 with the surface on success, and
 * code 1 when the request was cancelled.
 */
package camera.pipeline;

import android.view.Surface;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;

public final class SessionCompletionCallback implements FutureCallback {

    public final Consumer listener;

    public final Surface surface;

    public SessionCompletionCallback(Consumer listener, Surface surface) {
        this.listener = listener;
        this.surface = surface;
    }

    @Override
    public final void onSuccess(Object unused) {
        Void unusedInfo = (Void) unused;
        listener.accept(new SurfaceResult(
                0, surface));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Any failure other than request cancellation throws IllegalStateException here, before
        // the listener is told.
        Preconditions.checkState(throwable instanceof SurfaceRequest.RequestCancelledException,
                "Camera surface session should only fail with request " +
                        "cancellation. Instead failed due to:\n" + throwable);
        listener.accept(new SurfaceResult(
                1, surface));
    }
}
