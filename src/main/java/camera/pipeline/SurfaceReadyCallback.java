package camera.pipeline;

import android.view.Surface;

import java.util.concurrent.CancellationException;

import util.ViewBindingUtil;

public final class SurfaceReadyCallback implements futures.ResultCallback {
    public final listenable.ObservableFuture future;
    public final concurrent.FutureBridge.Completer completer;
    public final String debugString;

    public SurfaceReadyCallback(listenable.ObservableFuture future, concurrent.FutureBridge.Completer completer, String debugString) {
        this.future = future;
        this.completer = completer;
        this.debugString = debugString;
    }

    @Override
    public final void onSuccess(Object result) {
        Surface objectResult = (Surface) result;
        // Once the surface is ready, the completer follows the outcome of the given future.
        futures.FutureUtil.propagate(true, future, completer, common.DirectExecutors.direct());
    }

    @Override
    public final void onFailure(Throwable failure) {
        // Cancellation becomes a RequestCancelledException tagged "<debugString> cancelled.".
        // Other failures complete with null.
        if (failure instanceof CancellationException) {
            ViewBindingUtil.checkState(completer.setException(new SurfaceRequest.RequestCancelledException(
                    androidx.recyclerview.widget.b_2.d(new StringBuilder(), this.debugString, " cancelled."), failure)), null);
            return;
        }
        completer.set(null);
    }
}
