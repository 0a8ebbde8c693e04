package u;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for camera2's CameraCharacteristicsCompat (u.w_2 in the decompiled code): a reads one key of the platform characteristics. */
public final class w_2 {
    public final CameraCharacteristics characteristics;

    public w_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
