package app.workers;

import androidx.camera.lifecycle.ProcessCameraProvider;

import camera.CameraRuntime;
import cameracore.CaptureSettings;
import executors.CameraExecutors;
import futures.FutureAdapter;
import futureutils.ChainedFuture;
import futureutils.FutureCallbacks;

import java.util.Objects;

/**
 * Packs two future resolvers into one class: mode selects what owner and callback are cast to, so
 * a mismatched pair fails with ClassCastException at attach time.
 */
public final class CameraTask implements FutureAdapter.Resolver {
    public final int mode;
    public final Object owner;
    public final Object callback;

    // mode 0 registers a still-capture callback, any other mode starts camera initialization
    @Override
    public final Object attachCompleter(final FutureAdapter.Completer completer) {
        switch (this.mode) {
            case 0: {
                final CapturePipeline.StillCaptureTask owner = (CapturePipeline.StillCaptureTask)this.owner;
                final CaptureSettings.Builder builder = (CaptureSettings.Builder)this.callback;
                Objects.requireNonNull(owner);
                builder.addCaptureCallback(new CaptureCompleterCallback(completer));
                // The returned string is only a debug tag for the future, not a result value.
                return "submitStillCapture";
            }
            default: {
                final ProcessCameraProvider provider = (ProcessCameraProvider)this.owner;
                final CameraRuntime callback = (CameraRuntime)this.callback;
                // Holding the provider lock keeps its pending future from being swapped while the
                // chain is built; callbacks run on the direct executor, so completion happens on
                // whichever thread finishes the future.
                synchronized (provider.a) {
                    FutureCallbacks.addCallback(ChainedFuture.from(provider.c).thenAsync(new androidx.camera.lifecycle.b_2(callback), CameraExecutors.direct()), new androidx.camera.lifecycle.c_2(completer, callback), CameraExecutors.direct());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
        }
    }

    public CameraTask(final Object owner, final Object callback, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }
}
