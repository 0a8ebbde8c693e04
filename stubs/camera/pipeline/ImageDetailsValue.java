package camera.pipeline;

import android.graphics.Matrix;

import androidx.camera.core.impl.TagBundle;

/** Stand-in for CameraX's generated value class of ImmutableImageInfo (TaggedImageInfo here): holds the four fields. */
public final class ImageDetailsValue extends TaggedImageInfo {
    public final TagBundle tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferMatrix;

    /**
     * Nulls are stored as given in this stub, while the AutoValue class throws
     * NullPointerException for a null tagBundle or matrix.
     */
    public ImageDetailsValue(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferMatrix) {
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferMatrix = sensorToBufferMatrix;
    }

    @Override
    public TagBundle getTagBundle() {
        return tagBundle;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public Matrix getSensorToBufferMatrix() {
        return sensorToBufferMatrix;
    }
}
