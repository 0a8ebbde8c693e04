/*
 * Resumes coroutine continuations with a value by handing the frame to its dispatcher, queueing it
 * on the thread's unconfined event loop, or running it inline on the calling thread. The same
 * class also serves as a Glide transcoder that turns a GIF drawable's encoded buffer into a byte
 * resource, and as a small callback for several interfaces. The only mutable static state is a
 * lazily created asynchronous Handler on the main looper, which every caller of getMainHandler
 * shares.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import kotlinx.coroutines.CompletionStateKt;

import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;

import g8.kc_2;

import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

import m8.p1_2;
import m8.q1_2;
import m8.r1_2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import z7.a90;
import z7.b90;
import z7.c90;
import z7.qq0;
import z7.xq0;

/**
 * Has no instance fields, so the two static instances below and any newly built ones behave the
 * same.
 */
public final class CoroutineSupport implements ResourceTranscoder, b90, p1_2, xq0 {
    public static final Symbol undefinedMarker = new Symbol("UNDEFINED");
    public static final Symbol reusableClaimedMarker = new Symbol("REUSABLE_CLAIMED");
    public static final CoroutineSupport instance = new CoroutineSupport();
    public static final int[] lottieAttributes = {
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_autoPlay,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_cacheComposition,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_clipToCompositionBounds,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_colorFilter,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_enableMergePathsForKitKatAndAbove,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_fallbackRes,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_fileName,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_ignoreDisabledSystemAnimations,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_imageAssetsFolder,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_loop,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_progress,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_rawRes,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_renderMode,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_repeatCount,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_repeatMode,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_speed,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.lottie_url
    };
    public static final CoroutineSupport sharedInstance = new CoroutineSupport();
    /**
     * Volatile so that the unlocked first read in getMainHandler sees a fully built Handler
     * published by another thread.
     */
    public static volatile Handler mainHandler;

    public CoroutineSupport() {
    }

    /**
     * The c90 argument is ignored, so this behaves like the no-argument constructor.
     */
    public CoroutineSupport(c90 config) {
    }

    /**
     * Resumes a DispatchedContinuation frame through its dispatcher or the thread's event loop. Any other
     * continuation gets obj directly, and function1 is then never used.
     */
    public static final void resumeWithResult(Continuation continuation, Object obj, Function1 function1) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation coroutineStackFrame = (DispatchedContinuation) continuation;
            // toState folds obj and function1 into one state object. The cancellation branch below
            // checks whether that object is a CompletedWithCancellation so it can run its
            // onCancellation callback.
            Object state = CompletionStateKt.toState(obj, function1);
            boolean shouldDispatch = coroutineStackFrame.dispatcher.isDispatchNeeded(coroutineStackFrame.getContext());
            // Starts at 1 and is cleared only when the job allows the resume, so the inline resume
            // block runs only in that case.
            int cancelled = 1;
            if (shouldDispatch) {
                // The value travels with the frame: it is stored in _state with resumeMode 1
                // before the frame itself is handed to the dispatcher.
                coroutineStackFrame._state = state;
                coroutineStackFrame.resumeMode = 1;
                coroutineStackFrame.dispatcher.dispatch(coroutineStackFrame.getContext(), coroutineStackFrame);
                return;
            }
            ThreadLocalEventLoop loopHolder = ThreadLocalEventLoop.INSTANCE;
            EventLoop eventLoop = loopHolder.getEventLoop$kotlinx_coroutines_core();
            // When an unconfined loop is active, the frame is stored and queued on the current loop to be run
            // later instead of here.
            if (eventLoop.isUnconfinedLoopActive()) {
                coroutineStackFrame._state = state;
                coroutineStackFrame.resumeMode = 1;
                eventLoop.dispatchUnconfined(coroutineStackFrame);
                return;
            }
            // incrementUseCount(true) is paired with decrementUseCount in the outer finally, so the loop is released on every
            // path, including a throw from the resumed code.
            eventLoop.incrementUseCount(true);
            try {
                Job contextElement = coroutineStackFrame.getContext().get(Job.Key);
                // A missing job, or an active one, lets the value through. Otherwise
                // the frame is resumed with the cancellation as a failure, and obj is never
                // delivered.
                if (contextElement == null || contextElement.isActive()) {
                    cancelled = 0;
                } else {
                    CancellationException cancellation = contextElement.getCancellationException();
                    if (state instanceof CompletedWithCancellation) {
                        ((CompletedWithCancellation) state).onCancellation.invoke(cancellation);
                    }
                    coroutineStackFrame.resumeWith(ResultKt.createFailure(cancellation));
                }
                if (cancelled == 0) {
                    // The value goes to the wrapped continuation, not the frame, so it runs inline
                    // inside the thread context installed just below.
                    Continuation delegate = coroutineStackFrame.continuation;
                    Object contextState = coroutineStackFrame.countOrElement;
                    CoroutineContext context = delegate.getContext();
                    // The context state installed here is restored in the finally only when there
                    // is no undispatched coroutine or its clearThreadContext() is true.
                    Object previousState = ThreadContextKt.updateThreadContext(context, contextState);
                    UndispatchedCoroutine coroutine = previousState != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, previousState) : null;
                    try {
                        coroutineStackFrame.continuation.resumeWith(obj);
                    } finally {
                        if (coroutine == null || coroutine.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(context, previousState);
                        }
                    }
                }
                // Drains queued work until processUnconfinedEvent returns false, so frames queued during this resume
                // also run before the loop is released.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable th) {
                // Any throwable from the resume or from draining the loop goes to the frame's
                // fatal-exception handler instead of propagating to the caller.
                coroutineStackFrame.handleFatalException$kotlinx_coroutines_core(th, null);
            } finally {
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(obj);
    }

    @Override // ResourceTranscoder
    public Resource transcode(Resource resource, Options options) {
        // resource.get() must hold a GifDrawable; any other type fails this cast with
        // ClassCastException.
        ByteBuffer asReadOnlyBuffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        AtomicReference bufferRef = a5.a_2.a;
        a5.a_2.b_2 arrayView;
        // The backing array is used only for a writable buffer that exposes one. Otherwise
        // arrayView stays null and the copy path below is taken.
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            arrayView = new a5.a_2.b_2(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        } else {
            arrayView = null;
        }
        // Copies when there is no view, or when the view does not span its whole array from offset
        // 0. Example: a limit of 1000 over a 1000-byte array skips the copy, while a limit of 800
        // over the same array copies 800 bytes.
        if (arrayView == null || arrayView.a != 0 || arrayView.b != arrayView.c.length) {
            ByteBuffer byteBufferAsReadOnlyBuffer = asReadOnlyBuffer.asReadOnlyBuffer();
            byte[] bytes = new byte[byteBufferAsReadOnlyBuffer.limit()];
            // The duplicate inherits the source buffer's position, so resetting it to 0 makes
            // get(bytes) fill the array from the buffer's start.
            byteBufferAsReadOnlyBuffer.position(0);
            byteBufferAsReadOnlyBuffer.get(bytes);
            return new BytesResource(bytes);
        }
        // Only reached when the view covers the entire backing array, so that array is wrapped
        // without a copy.
        return new BytesResource(asReadOnlyBuffer.array());
    }

    @Override // m8.p1_2
    public Object zza_3() {
        q1_2 flags = r1_2.b;
        return kc_2.v.zza().a();
    }

    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        // Double-checked locking: the second null check inside the lock ensures that only one
        // Handler is created, even when several threads arrive before it exists.
        synchronized (CoroutineSupport.class) {
            if (mainHandler == null) {
                // createAsync gives a Handler whose messages are asynchronous, so synchronization
                // barriers on the main looper do not hold them back.
                mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    /**
     * Casts obj to qq0 and calls c(), so any other type throws ClassCastException.
     */
    @Override // z7.xq0
    public void h_5(Object obj) {
        ((qq0) obj).c();
    }

    @Override // z7.b90
    public void b(String name) {
        // Builds a fresh a90 with the given name on each call and starts it at once; no reference
        // to it is kept.
        new a90(name).start();
    }
}
