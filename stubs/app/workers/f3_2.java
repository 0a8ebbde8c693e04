package app.workers;

import android.hardware.camera2.TotalCaptureResult;

/** Stand-in for camera2's zoom control (f3_2 in the decompiled code): b_2 is its zoom implementation (a capture result, e reset, c minimum and b maximum zoom, d request options). */
public final class f3_2 {
    private f3_2() {
    }

    public interface b_2 {
        void a(TotalCaptureResult result);

        void e();

        float c();

        float b();

        void d(s.a_2.a_3 options);
    }
}
