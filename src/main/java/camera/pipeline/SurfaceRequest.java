package camera.pipeline;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import util.ViewBindingUtil;

/**
 * Pairs a requested size and range with three futures: the surface, the request cancellation, and
 * the session completion.
 */
public final class SurfaceRequest {
    public ResultListener resultListener;
    public Executor executor;
    public final Object lock = new Object();

    public final boolean strictFlag;
    public final Size resolution;
    public final cameracore.ColorRange dynamicRange;

    public final concurrent.FutureBridge.BridgedFuture surfaceFuture;
    public final concurrent.FutureBridge.Completer<Surface> surfaceCompleter;
    public final concurrent.FutureBridge.BridgedFuture requestCancellationFuture;
    public final concurrent.FutureBridge.Completer<Void> requestCancellationCompleter;

    public TransformationInfo transformationInfo;

    public final cameracore.LazySurface deferrableSurface;

    public SurfaceRequest(Size size, cameracore.ColorRange dynamicRange,
                          boolean strictFlag) {
        this.resolution = size;
        this.dynamicRange = dynamicRange;
        this.strictFlag = strictFlag;

        // hashCode keeps the tag distinct between requests of the same size.
        String debugString = "SurfaceRequest[size: " + size + ", id: " + hashCode() + "]";
        AtomicReference<concurrent.FutureBridge.Completer<Void>> cancellationCompleterRef = new AtomicReference<>(null);
        // The resolver must have stored the completer by the time create returns. The null check
        // below fails otherwise.
        listenable.ObservableFuture cancellationFuture = concurrent.FutureBridge.create(new CancelHandler(cancellationCompleterRef, debugString));
        concurrent.FutureBridge.Completer<Void> cancellationCompleter = cancellationCompleterRef.get();
        Objects.requireNonNull(cancellationCompleter);
        requestCancellationCompleter = cancellationCompleter;

        AtomicReference<concurrent.FutureBridge.Completer<Void>> cancellationFutureCompleterRef = new AtomicReference<>(null);
        // The outcome of this future is relayed to the cancellation future. A
        // RequestCancelledException cancels it, and any other outcome completes it.
        listenable.ObservableFuture cancellationFutureFuture = concurrent.FutureBridge.create(new CompletionResolver(cancellationFutureCompleterRef, debugString));
        requestCancellationFuture = (concurrent.FutureBridge.BridgedFuture) cancellationFutureFuture;
        futures.FutureUtil.addCallback(cancellationFutureFuture, new RequestCancellationCallback(requestCancellationCompleter, cancellationFuture), common.DirectExecutors.direct());

        concurrent.FutureBridge.Completer<Void> cancellationFutureCompleter = cancellationFutureCompleterRef.get();
        Objects.requireNonNull(cancellationFutureCompleter);

        AtomicReference<concurrent.FutureBridge.Completer<Surface>> surfaceCompleterRef = new AtomicReference<>(null);
        // The camera side obtains this future through deferrableSurface.supplySurface.
        listenable.ObservableFuture surfaceFutureSource = concurrent.FutureBridge.create(new SurfaceResolver(surfaceCompleterRef, debugString));
        this.surfaceFuture = (concurrent.FutureBridge.BridgedFuture) surfaceFutureSource;
        concurrent.FutureBridge.Completer<Surface> surfaceCompleter = surfaceCompleterRef.get();
        Objects.requireNonNull(surfaceCompleter);
        this.surfaceCompleter = surfaceCompleter;

        deferrableSurface = new cameracore.LazySurface(size, 34) {
            @Override
            public final listenable.ObservableFuture<Surface> supplySurface() {
                return SurfaceRequest.this.surfaceFuture;
            }
        };
        listenable.ObservableFuture<Void> terminationFuture = deferrableSurface.getTerminationFuture();
        // Once a surface arrives, the session-completion future follows the surface's termination.
        // A cancelled surface future fails it with RequestCancelledException instead.
        futures.FutureUtil.addCallback(surfaceFutureSource, new SurfaceReadyCallback(terminationFuture, cancellationFutureCompleter, debugString), common.DirectExecutors.direct());

        // The listener runs directly on whatever thread terminates the surface.
        terminationFuture.addListener(new androidx.appcompat.widget.a1_2(this, 2), common.DirectExecutors.direct());
    }

    public final void provideSurface(Surface surface, Executor executor,
                                     functional.Sink<RequestResult> resultListener) {
        // If the surface is accepted, or the request was already cancelled, the result is reported
        // once the session-completion future settles.
        if (surfaceCompleter.set(surface) || surfaceFuture.isCancelled()) {
            futures.FutureUtil.addCallback(requestCancellationFuture,
                    new SessionCompletionCallback(resultListener, surface),
                    executor);
        } else {
            // Otherwise the surface future must already be done, for example after an earlier
            // provideSurface.
            ViewBindingUtil.checkState(surfaceFuture.isDone(), null);

            try {
                surfaceFuture.get();
                // Normal completion means a surface was set earlier. This one is reported through
                // the caller's executor.
                executor.execute(new ResultRunnable(resultListener,
                        surface, 0));
            } catch (InterruptedException | ExecutionException unused) {
                // A failed or interrupted get is reported through a different task.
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

    public static final class RequestCancelledException extends RuntimeException {
        public RequestCancelledException(String message, Throwable throwable) {
            super(message, throwable);
        }
    }
}
