/*
 * Resolves a CallbackToFutureAdapter future in one of two ways, chosen by an integer mode fixed at
 * construction. The owner and callback fields are untyped and are cast to whatever that mode
 * needs. The string each branch returns is the debug tag the adapter attaches to the future. The
 * completer is passed on to other objects rather than completed here.
 */
package app.workers;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.d_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import z.y_2;

import java.util.Objects;

public final class CameraTask implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final Object owner;
    public final Object callback;

    // mode 0 registers a still-capture callback, any other mode starts camera initialization
    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        switch (this.mode) {
            case 0: {
                // In mode 0, owner must be a StillCaptureTask and callback a
                // CaptureConfig.Builder, or the casts throw ClassCastException. A null owner
                // throws NullPointerException before the builder is touched.
                final CapturePipeline.StillCaptureTask owner = (CapturePipeline.StillCaptureTask)this.owner;
                final CaptureConfig.Builder builder = (CaptureConfig.Builder)this.callback;
                Objects.requireNonNull(owner);
                builder.addCameraCaptureCallback(new CaptureCompleterCallback(completer));
                return "submitStillCapture";
            }
            default: {
                final d_2 provider = (d_2)this.owner;
                final y_2 callback = (y_2)this.callback;
                // The chain is built while holding the owner's lock field a, so reading the future
                // in field c and chaining onto it happen as one step relative to other code
                // locking the same object. Direct executors run the transform and the result
                // callback on whichever thread completes that future.
                synchronized (provider.a) {
                    Futures.addCallback(FutureChain.from(provider.c).transformAsync(new androidx.camera.lifecycle.b_2(callback), CameraXExecutors.directExecutor()), new androidx.camera.lifecycle.c_2(completer, callback), CameraXExecutors.directExecutor());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
        }
    }

    /**
     * Values are stored as given, and nothing checks that owner and callback suit the mode until
     * attachCompleter casts them.
     */
    public CameraTask(final Object owner, final Object callback, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }
}
