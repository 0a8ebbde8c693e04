package camera2;

/**
 * Plain stand-in for camera2's camera implementation (a device not rebuilt here), under the names the
 * decompiled code gives it: its state (2 = waiting for the camera to become available) and the
 * attempt to open the device, which has no device to open here; Availability is its availability
 * callback.
 */
public class CameraController {
    public int state;

    public void tryOpen(boolean fromScheduledRetry) {
    }

    public static final class Availability {
        public final CameraController this$0;

        public Availability(CameraController outer) {
            this.this$0 = outer;
        }
    }
}
