package camera.pipeline;

import android.media.Image;

import androidx.camera.core.ImageInfo;

/**
 * Stand-in for CameraX's ImageProxy under the name the decompiled camera code gives it (its copy
 * AndroidImageProxy implements this shape, which lacks the served interface's crop members): an
 * image with its planes and info, closed by whoever holds it.
 */
public interface FrameImage {
    Image getImage();

    void close();

    int getHeight();

    int getWidth();

    Plane[] getPlanes();

    ImageInfo getImageInfo();

    int getFormat();

    interface Plane {
    }
}
