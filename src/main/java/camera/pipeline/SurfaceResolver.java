/*
 * Resolver for the surface future that stores its completer in the shared AtomicReference so the
 * creator can complete it later. It labels the future with the debug string plus "-Surface".
 */
package camera.pipeline;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference completerRef;
    public final String debugString;

    public SurfaceResolver(AtomicReference completerRef, String debugString) {
        this.completerRef = completerRef;
        this.debugString = debugString;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference completerReference = this.completerRef;
        String debugString = this.debugString;
        completerReference.set(completer);
        return debugString + "-Surface";
    }
}
