/*
 * Base ImageInfo whose factory returns an ImageDetailsValue built from the tag bundle, timestamp,
 * rotation and sensor-to-buffer matrix. EXIF export writes only the rotation, as the orientation.
 */
package camera.pipeline;

import android.graphics.Matrix;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

public abstract class TaggedImageInfo implements ImageInfo {
    public static ImageInfo create(TagBundle tagBundle, long timeStamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix) {
        return new ImageDetailsValue(tagBundle, timeStamp, rotationDegrees, sensorToBufferTransformMatrix);
    }

    @Override
    public abstract TagBundle getTagBundle();

    @Override
    public abstract long getTimestamp();

    public abstract int getRotationDegrees();

    public abstract Matrix getSensorToBufferMatrix();

    @Override
    public final void populateExifData(ExifData.Builder builder) {
        // Only the orientation is set, and no other builder field is touched.
        builder.setOrientationDegrees(getRotationDegrees());
    }
}
