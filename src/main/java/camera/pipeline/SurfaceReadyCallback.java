/*
 * Watches the surface future. Once a surface arrives, the termination future's outcome is
 * forwarded to the completer. If the surface future is cancelled, the completer fails with
 * RequestCancelledException carrying the debug label, and any other failure completes it with
 * null.
 */
package camera.pipeline;

import android.view.Surface;

import java.util.concurrent.CancellationException;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceReadyCallback implements FutureCallback {
    public final ListenableFuture future;
    public final CallbackToFutureAdapter.Completer completer;
    public final String debugString;

    public SurfaceReadyCallback(ListenableFuture future, CallbackToFutureAdapter.Completer completer, String debugString) {
        this.future = future;
        this.completer = completer;
        this.debugString = debugString;
    }

    @Override
    public final void onSuccess(Object result) {
        Surface objectResult = (Surface) result;
        // The completer then finishes when the termination future does, with the same result or
        // failure.
        Futures.propagate(future, completer);
    }

    @Override
    public final void onFailure(Throwable failure) {
        if (failure instanceof CancellationException) {
            // checkState throws if the completer was already completed.
            Preconditions.checkState(completer.setException(new SurfaceRequest.RequestCancelledException(
                    androidx.recyclerview.widget.b_2.d(new StringBuilder(), this.debugString, " cancelled."), failure)), null);
            return;
        }
        completer.set(null);
    }
}
