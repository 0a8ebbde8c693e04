/*
 * Builds a request for an output surface of a given size and dynamic range by chaining three
 * futures made with CallbackToFutureAdapter in the constructor. The surface future backs a
 * DeferrableSurface. Once a surface arrives, that surface's termination is forwarded to
 * requestCancellationFuture, while a cancelled surface future fails it with
 * RequestCancelledException. requestCancellationFuture in turn completes the first future on
 * success or cancels it on that exception, and provideSurface reports the outcome to the caller's
 * consumer once it settles.
 */
package camera.pipeline;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceRequest {
    public ResultListener resultListener;
    public Executor executor;
    public final Object lock = new Object();

    public final boolean strictFlag;
    public final Size resolution;
    public final DynamicRange dynamicRange;

    public final ListenableFuture surfaceFuture;
    public final CallbackToFutureAdapter.Completer<Surface> surfaceCompleter;
    /**
     * Completes when the provided surface terminates, or fails with RequestCancelledException if
     * the surface future is cancelled; provideSurface listens here.
     */
    public final ListenableFuture requestCancellationFuture;
    /**
     * Completer of the first future; RequestCancellationCallback sets it to null when
     * requestCancellationFuture succeeds.
     */
    public final CallbackToFutureAdapter.Completer<Void> requestCancellationCompleter;

    public TransformationInfo transformationInfo;

    public final DeferrableSurface deferrableSurface;

    public SurfaceRequest(Size size, DynamicRange dynamicRange,
                          boolean strictFlag) {
        this.resolution = size;
        this.dynamicRange = dynamicRange;
        this.strictFlag = strictFlag;

        // A label reused in each future's description, for example "SurfaceRequest[size: 640x480,
        // id: 123]".
        String debugString = "SurfaceRequest[size: " + size + ", id: " + hashCode() + "]";
        AtomicReference<CallbackToFutureAdapter.Completer<Void>> cancellationCompleterRef = new AtomicReference<>(null);
        // getFuture runs the resolver at once, so the completer is already in the reference when
        // it is read on the next line.
        ListenableFuture cancellationFuture = CallbackToFutureAdapter.getFuture(new CancelHandler(cancellationCompleterRef, debugString));
        CallbackToFutureAdapter.Completer<Void> cancellationCompleter = cancellationCompleterRef.get();
        Objects.requireNonNull(cancellationCompleter);
        requestCancellationCompleter = cancellationCompleter;

        AtomicReference<CallbackToFutureAdapter.Completer<Void>> cancellationFutureCompleterRef = new AtomicReference<>(null);
        ListenableFuture cancellationFutureFuture = CallbackToFutureAdapter.getFuture(new CompletionResolver(cancellationFutureCompleterRef, debugString));
        requestCancellationFuture = cancellationFutureFuture;
        // The direct executor runs the callback on whichever thread settles
        // requestCancellationFuture.
        Futures.addCallback(cancellationFutureFuture, new RequestCancellationCallback(requestCancellationCompleter, cancellationFuture), CameraXExecutors.directExecutor());

        CallbackToFutureAdapter.Completer<Void> cancellationFutureCompleter = cancellationFutureCompleterRef.get();
        Objects.requireNonNull(cancellationFutureCompleter);

        AtomicReference<CallbackToFutureAdapter.Completer<Surface>> surfaceCompleterRef = new AtomicReference<>(null);
        // The camera side obtains this future through deferrableSurface.getSurface.
        ListenableFuture surfaceFutureSource = CallbackToFutureAdapter.getFuture(new SurfaceResolver(surfaceCompleterRef, debugString));
        this.surfaceFuture = surfaceFutureSource;
        CallbackToFutureAdapter.Completer<Surface> surfaceCompleter = surfaceCompleterRef.get();
        Objects.requireNonNull(surfaceCompleter);
        this.surfaceCompleter = surfaceCompleter;

        deferrableSurface = new DeferrableSurface(size, 34) {
            @Override
            public final ListenableFuture<Surface> provideSurface() {
                return SurfaceRequest.this.surfaceFuture;
            }
        };
        ListenableFuture<Void> terminationFuture = deferrableSurface.getTerminationFuture();
        // Attached only after deferrableSurface exists, because the callback needs its termination
        // future.
        Futures.addCallback(surfaceFutureSource, new SurfaceReadyCallback(terminationFuture, cancellationFutureCompleter, debugString), CameraXExecutors.directExecutor());

        terminationFuture.addListener(new androidx.appcompat.widget.a1_2(this, 2), CameraXExecutors.directExecutor());
    }

    public final void provideSurface(Surface surface, Executor executor,
                                     Consumer<RequestResult> resultListener) {
        // The first call sets the surface, and a cancelled surface future also takes this path;
        // the consumer later gets code 0 or 1 through SessionCompletionCallback.
        if (surfaceCompleter.set(surface) || surfaceFuture.isCancelled()) {
            Futures.addCallback(requestCancellationFuture,
                    new SessionCompletionCallback(resultListener, surface),
                    executor);
        } else {
            // set returned false without a cancellation, so the future already holds an earlier
            // surface or a failure and must be done.
            Preconditions.checkState(surfaceFuture.isDone(), null);

            try {
                // get only tells success from failure here; success is reported through
                // ResultRunnable kind 0 and failure through SurfaceTask kind 2, both on the
                // caller's executor.
                surfaceFuture.get();
                executor.execute(new ResultRunnable(resultListener,
                        surface, 0));
            } catch (InterruptedException | ExecutionException unused) {
                executor.execute(new tasks.SurfaceTask(resultListener,
                        surface, 2));
            }
        }
    }

    public interface ResultListener {}

    public static abstract class RequestResult {
        public abstract int getResultCode();

        public abstract Surface getSurface();
    }

    public static abstract class TransformationInfo {
        public abstract int getTransformFlags();

        public abstract Rect getCropRect();

        public abstract int getRotationDegrees();
    }

    /**
     * The failure cause that marks a surface request as cancelled, which the callbacks tell apart
     * from other errors.
     */
    public static final class RequestCancelledException extends RuntimeException {
        public RequestCancelledException(String message, Throwable throwable) {
            super(message, throwable);
        }
    }
}
