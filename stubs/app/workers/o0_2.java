package app.workers;

import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

/**
 * Plain stand-in for camera2's capture pipeline (o0_2 in the decompiled code; the camera is a device
 * not rebuilt here): c waits for the next capture result through a listener on the camera control
 * (the timeout and the 3A check are not applied: no device reports 3A states here); f_2 is its torch
 * task, holding the camera control.
 */
public final class o0_2 {
    private o0_2() {
    }

    public static ListenableFuture c(long timeoutNanos, CameraController control, Object checker) {
        e_2 listener = new e_2();
        ListenableFuture future = CallbackToFutureAdapter.getFuture(new TaskResultCallback(listener));
        control.sessionCallback.listeners.add(listener);
        return future;
    }

    public static final class e_2 implements CameraController.ResultListener {
        public CallbackToFutureAdapter.Completer a;

        @Override
        public boolean onResult(TotalCaptureResult result) {
            a.set(result);
            return true;
        }
    }

    public static final class f_2 {
        public static final long e = TimeUnit.SECONDS.toNanos(2);
        public final CameraController a;

        public f_2(CameraController a) {
            this.a = a;
        }
    }
}
