package camera.pipeline;

import android.util.Size;

import androidx.camera.core.ImageInfo;

/** Stand-in for CameraX's SettableImageProxy: an image with the size and info set on it. */
public final class SizedImage {
    public final FrameImage image;
    public final Size size;
    public final ImageInfo imageInfo;

    public SizedImage(FrameImage image, Size size, ImageInfo imageInfo) {
        this.image = image;
        this.size = size;
        this.imageInfo = imageInfo;
    }
}
