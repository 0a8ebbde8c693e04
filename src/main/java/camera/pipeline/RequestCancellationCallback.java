package camera.pipeline;

import util.ViewBindingUtil;

public final class RequestCancellationCallback implements futures.ResultCallback {
    public final concurrent.FutureBridge.Completer completer;
    public final listenable.ObservableFuture future;

    @Override
    public final void onSuccess(Object unused) {
        Void unusedVoid = (Void) unused;
        // checkState fails if the completer was already set.
        ViewBindingUtil.checkState(completer.set(null), null);
    }

    @Override
    public final void onFailure(Throwable e) {
        // A RequestCancelledException cancels the other future. Any other failure completes
        // normally, just as success does.
        if (e instanceof SurfaceRequest.RequestCancelledException) {
            ViewBindingUtil.checkState(future.cancel(false), null);
        } else {
            ViewBindingUtil.checkState(completer.set(null), null);
        }
    }

    public RequestCancellationCallback(concurrent.FutureBridge.Completer completer, listenable.ObservableFuture future) {
        this.completer = completer;
        this.future = future;
    }
}
