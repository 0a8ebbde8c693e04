/*
 * Wraps a platform Image as a FrameImage and delegates size, format and close to it under this
 * object's lock. The planes are wrapped once in the constructor. The image info is built at the
 * same time from the image timestamp, an empty tag bundle, zero rotation and an identity matrix,
 * so later calls return those same objects.
 */
package camera.pipeline;

import android.graphics.Matrix;
import android.media.Image;

import androidx.camera.core.ImageInfo;

import java.nio.ByteBuffer;

public final class AndroidImageProxy implements FrameImage {

    public final Image image;

    public final PlaneProxy[] planes;
    public final ImageDetailsValue imageInfo;

    public AndroidImageProxy(Image image) {
        this.image = image;

        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty one, so getPlanes never returns null.
        if (planes != null) {
            this.planes = new PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new PlaneProxy(planes[i]);
            }
        } else {
            this.planes = new PlaneProxy[0];
        }

        // The cast holds because TaggedImageInfo.create always builds an ImageDetailsValue.
        imageInfo = (ImageDetailsValue) TaggedImageInfo.create(androidx.camera.core.impl.TagBundle.emptyBundle(), image.getTimestamp(), 0,
                new Matrix());
    }

    @Override
    public final synchronized Image getImage() {
        return image;
    }

    @Override
    public final synchronized void close() {
        // Releases the underlying image; after this, platform calls on it such as getWidth throw
        // IllegalStateException.
        image.close();
    }

    @Override
    public final synchronized int getHeight() {
        return image.getHeight();
    }

    @Override
    public final synchronized int getWidth() {
        return image.getWidth();
    }

    @Override
    public final synchronized FrameImage.Plane[] getPlanes() {
        return planes;
    }

    @Override
    public final ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public final synchronized int getFormat() {
        return image.getFormat();
    }


    public static final class PlaneProxy implements FrameImage.Plane {
        public final Image.Plane plane;

        public PlaneProxy(Image.Plane plane) {
            this.plane = plane;
        }

        public final synchronized ByteBuffer getBuffer() {
            return plane.getBuffer();
        }

        public final synchronized int getRowStride() {
            return plane.getRowStride();
        }
    }
}
