package camera.pipeline;

import android.media.Image;
import android.media.ImageReader;

/** Stand-in for CameraX's AndroidImageReaderProxy: a platform ImageReader whose images come wrapped in AndroidImageProxy. */
public final class ImageReaderWrapper implements cameracore.ImageSource {
    public final ImageReader reader;

    public ImageReaderWrapper(ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public FrameImage acquireNext() {
        Image image = reader.acquireNextImage();
        return image == null ? null : new AndroidImageProxy(image);
    }

    @Override
    public int getCapacity() {
        return reader.getMaxImages();
    }
}
