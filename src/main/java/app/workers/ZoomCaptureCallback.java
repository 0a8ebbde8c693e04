/*
 * Zoom callback with a fixed minimum zoom of 1.0 and a maximum read from the camera's maximum
 * digital zoom characteristic, clamped to at least 1.0. The other three methods do nothing.
 */
package app.workers;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import app.workers.f3_2;

public final class ZoomCaptureCallback implements f3_2.b_2 {
   public final u.w_2 zoomProvider;

    public ZoomCaptureCallback(u.w_2 zoomProvider)  {
      this.zoomProvider = zoomProvider;
   }

   @Override
   public final void a(TotalCaptureResult result) {
   }

   @Override
   public final void e() {
   }

   @Override
   public final float c() {
      return 1.0f;
   }

   @Override
   public final float b() {

       Float maxZoom = this.zoomProvider.a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
       // A missing characteristic gives 1.0. A value of 0.5 is raised to 1.0 and 8.0 is returned
       // unchanged, so the maximum never falls below the minimum that c() reports.
       if (maxZoom == null) {
         return 1.0f;
      } else {
         if (maxZoom < 1.0f) {
            maxZoom = 1.0f;
         }

         return maxZoom;
      }
   }

   @Override
   public final void d(s.a_2.a_3 attached) {
   }
}
