/*
 * Settles the cancellation state when a watched future finishes. Success, or a failure that is not
 * a RequestCancelledException, completes the completer with null, while a
 * RequestCancelledException cancels the other future instead. Each path checks that the call
 * changed state and throws IllegalStateException if it did not.
 */
package camera.pipeline;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

public final class RequestCancellationCallback implements FutureCallback {
    public final CallbackToFutureAdapter.Completer completer;
    public final ListenableFuture future;

    @Override
    public final void onSuccess(Object unused) {
        Void unusedVoid = (Void) unused;
        Preconditions.checkState(completer.set(null), null);
    }

    @Override
    public final void onFailure(Throwable e) {
        if (e instanceof SurfaceRequest.RequestCancelledException) {
            Preconditions.checkState(future.cancel(false), null);
        } else {
            Preconditions.checkState(completer.set(null), null);
        }
    }

    public RequestCancellationCallback(CallbackToFutureAdapter.Completer completer, ListenableFuture future) {
        this.completer = completer;
        this.future = future;
    }
}
