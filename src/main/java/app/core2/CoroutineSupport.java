package app.core2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.o0_2;

import app.eventloop.e1_2;
import app.eventloop.s0_2;
import app.eventloop.t_2;
import app.eventloop.u1;
import app.eventloop.w1_2;
import app.eventloop.x_2;

import g8.kc_2;

import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import jh.u_2;
import jh.w_2;

import m8.p1_2;
import m8.q1_2;
import m8.r1_2;

import app.functions.l_2;

import z7.a90;
import z7.b90;
import z7.c90;
import z7.qq0;
import z7.xq0;

public final class CoroutineSupport implements s4.d_2, b90, p1_2, xq0 {
    public static final u_2 undefinedMarker = new u_2("UNDEFINED");
    public static final u_2 reusableClaimedMarker = new u_2("REUSABLE_CLAIMED");
    public static final CoroutineSupport instance = new CoroutineSupport();
    /**
     * Entry order fixes the TypedArray indexes readers use, so reordering entries requires
     * updating every reader.
     */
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
    public static volatile Handler mainHandler;

    public CoroutineSupport() {
    }

    public CoroutineSupport(c90 config) {
    }

    /**
     * Resumes a jh.e_2 frame through its dispatcher or the thread's event loop. Any other
     * continuation gets obj directly, and function1 is then never used.
     */
    public static final void resumeWithResult(pg.d_2 continuation, Object obj, l_2 function1) {
        if (continuation instanceof jh.e_2) {
            jh.e_2 coroutineStackFrame = (jh.e_2) continuation;
            Object state = o0_2.f(obj, function1);
            coroutineStackFrame.getContext();
            boolean shouldDispatch = coroutineStackFrame.x.A0();
            int cancelled = 1;
            if (shouldDispatch) {
                coroutineStackFrame.z = state;
                coroutineStackFrame.w = 1;
                coroutineStackFrame.x.z0(coroutineStackFrame.getContext(), coroutineStackFrame);
                return;
            }
            u1 loopHolder = u1.a;
            s0_2 eventLoop = u1.a();
            // When F0 reports true, the frame is stored and queued on the current loop to be run
            // later instead of here.
            if (eventLoop.F0()) {
                coroutineStackFrame.z = state;
                coroutineStackFrame.w = 1;
                eventLoop.D0(coroutineStackFrame);
                return;
            }
            // E0(true) is paired with B0 in the outer finally, so the loop is released on every
            // path, including a throw from the resumed code.
            eventLoop.E0(true);
            try {
                e1_2 contextElement = coroutineStackFrame.getContext().get(e1_2.b_2.u);
                // A missing element, or one whose a() is true, lets the value through. Otherwise
                // the frame is resumed with the cancellation as a failure, and obj is never
                // delivered.
                if (contextElement == null || contextElement.a()) {
                    cancelled = 0;
                } else {
                    CancellationException cancellation = contextElement.Y();
                    if (state instanceof t_2) {
                        ((t_2) state).b.m(cancellation);
                    }
                    coroutineStackFrame.k(f.a_2.c(cancellation));
                }
                if (cancelled == 0) {
                    pg.d_2 delegate = coroutineStackFrame.y;
                    Object contextState = coroutineStackFrame.A;
                    pg.f_2 context = delegate.getContext();
                    // The context state installed here is restored in the finally only when there
                    // is no w1_2 or its c0() is true.
                    Object previousState = w_2.b(context, contextState);
                    w1_2 coroutine = previousState != w_2.a_5 ? x_2.d(delegate, context, previousState) : null;
                    try {
                        coroutineStackFrame.y.k(obj);
                    } finally {
                        if (coroutine == null || coroutine.c0()) {
                            w_2.a(context, previousState);
                        }
                    }
                }
                // Drains queued work until G0 returns false, so frames queued during this resume
                // also run before the loop is released.
                while (eventLoop.G0()) {
                }
            } catch (Throwable th) {
                // Failures from the resumed code go to the frame instead of propagating to the
                // caller.
                coroutineStackFrame.g(th, null);
            } finally {
                eventLoop.B0();
            }
            return;
        }
        continuation.k(obj);
    }

    @Override // s4.d_2
    public g4.x_2 q(g4.x_2 resource, e4.h_2 options) {
        ByteBuffer asReadOnlyBuffer = ((r4.c_2) resource.get()).u.a.a.g().asReadOnlyBuffer();
        AtomicReference bufferRef = a5.a_2.a;
        a5.a_2.b_2 arrayView;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            arrayView = new a5.a_2.b_2(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        } else {
            arrayView = null;
        }
        // The backing array is handed over without copying only when the view starts at offset 0
        // and spans the whole array.
        if (arrayView == null || arrayView.a != 0 || arrayView.b != arrayView.c.length) {
            // Copies through a separate view, so the source buffer's position is not moved. Bytes
            // are copied from index 0 up to the limit.
            ByteBuffer byteBufferAsReadOnlyBuffer = asReadOnlyBuffer.asReadOnlyBuffer();
            byte[] bytes = new byte[byteBufferAsReadOnlyBuffer.limit()];
            byteBufferAsReadOnlyBuffer.position(0);
            byteBufferAsReadOnlyBuffer.get(bytes);
            return new o4.b_2(bytes);
        }
        return new o4.b_2(asReadOnlyBuffer.array());
    }

    @Override // m8.p1_2
    public Object zza_3() {
        q1_2 flags = r1_2.b;
        return kc_2.v.zza().a();
    }

    public static Handler getMainHandler() {
        // The field is volatile so this unlocked read sees a fully set handler. The second check
        // under the lock stops two threads from each creating one.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (CoroutineSupport.class) {
            if (mainHandler == null) {
                mainHandler = h1.e_2.a(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    @Override // z7.xq0
    public void h_5(Object obj) {
        ((qq0) obj).c();
    }

    @Override // z7.b90
    public void b(String name) {
        // Each call creates and starts a new a90; nothing is reused between calls.
        new a90(name).start();
    }
}
