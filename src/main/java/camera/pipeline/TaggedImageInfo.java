package camera.pipeline;

import android.graphics.Matrix;

public abstract class TaggedImageInfo implements ImageDetails {
    /**
     * Factory that returns the value-class implementation holding the given fields.
     */
    public static ImageDetails create(cameracore.Tags tagBundle, long timeStamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix) {
        return new ImageDetailsValue(tagBundle, timeStamp, rotationDegrees, sensorToBufferTransformMatrix);
    }

    @Override
    public abstract cameracore.Tags getTagBundle();

    @Override
    public abstract long getTimestamp();

    public abstract int getRotationDegrees();

    public abstract Matrix getSensorToBufferMatrix();

    @Override
    public final void populate(exif.ExifInfo.Builder builder) {
        // Only the rotation reaches the EXIF builder. Tags, timestamp and matrix are not written.
        builder.setRotation(getRotationDegrees());
    }
}
