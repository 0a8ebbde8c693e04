package camera.pipeline;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for CameraX's SurfaceRequest lambda that hands out the session-status completer, tagged "...-status". */
public final class CompletionResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference completerRef;
    public final String debugString;

    public CompletionResolver(AtomicReference completerRef, String debugString) {
        this.completerRef = completerRef;
        this.debugString = debugString;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        completerRef.set(completer);
        return debugString + "-status";
    }
}
