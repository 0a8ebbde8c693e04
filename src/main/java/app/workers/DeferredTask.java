/*
 * Runnable whose kind, fixed at construction, picks one of four actions on two untyped arguments.
 * It can call b() on arg1, pass a capture session to a helper, restart a one-second repeating
 * timer for a timer task, or start a call-screen selection from a home fragment. Each branch casts
 * both arguments to its own types, so the creator must pair kind with matching arguments. Any kind
 * other than 0 to 2 takes the home-fragment branch.
 */
package app.workers;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeFragment;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.callscreen.CallScreenSelectedAction;

final public class DeferredTask implements Runnable {

    public final Object arg1;
    public final Object arg2;
    public final int kind;

    public DeferredTask(Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }


    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                ((a0.t1_2.c_2)arg1).b();
                break;
            case 1:
                u.g_2.c_2 sessionConfigCallback = (u.g_2.c_2)arg1;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) arg2;

                u.d_2.b(sessionConfigCallback.a,cameraCaptureSession);
                break;
            case 2:
                g5.h_2 indexer = (g5.h_2) arg1;
                TimerTask indexingTask = (TimerTask) arg2;

                g5.h_2.a_2 helper = g5.h_2.e;
                // The branch is skipped whenever v5.a_2.b returns true for this class. A Throwable
                // from the body goes to v5.a_2.a instead of propagating.
                if (!v5.a_2.b(g5.h_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        Intrinsics.checkNotNullParameter(indexingTask, "$indexingTask");
                        try {
                            Timer timer = indexer.c;
                            if (timer != null) {
                                // The previous timer is cancelled before a new one is created, so
                                // at most one timer held in indexer.c drives the task.
                                timer.cancel();
                            }

                            indexer.d = null;
                            Timer newTimer = new Timer();
                            // Runs the task at once (0 ms delay) and then every 1000 ms. A
                            // scheduling exception is logged, not thrown.
                            newTimer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            indexer.c = newTimer;
                        } catch (Exception e) {
                            Log.e(g5.h_2.f, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable throwable) {
                        v5.a_2.a(throwable, g5.h_2.class);
                    }
                }
                break;
            default:
                HomeFragment fragment = (HomeFragment) arg1;
                CallScreen callScreen = (CallScreen) arg2;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(callScreen, "$callScreen");

                CallScreenSelectedAction callScreenSelectedAction=new CallScreenSelectedAction(callScreen,fragment);

                // The fragment and an action wrapping the chosen call screen are both handed to
                // y7.b_2.j.
                y7.b_2.j(fragment,callScreenSelectedAction);
        }
    }

}
