/*
 * Drains ready images from a source into the owner's pending map, keyed by timestamp, and tries a
 * match after each one, all under the owner's lock. No image is taken once the owner is closed.
 */
package camera.pipeline;

import android.util.Log;

public final class MetadataImageCallback implements cameracore.ImageSource.Listener {
    public final MetadataImageReader owner;

    public MetadataImageCallback(MetadataImageReader owner) {
        this.owner = owner;
    }

    @Override
    public final void onImageReady(cameracore.ImageSource reader) {
        MetadataImageReader owner =
                this.owner;
        synchronized (owner.lock) {
            if (!owner.closed) {

                FrameImage image;
                int imageAddedCount = 0;
                do {
                    image = null;
                    try {
                        // A failed acquire is logged at debug level and treated like no image,
                        // which ends the loop.
                        image = reader.acquireNext();
                    } catch (IllegalStateException e1) {
                        String tag = ImageLogger.truncateTag("MetadataImageReader");
                        if (ImageLogger.shouldLog(tag, 3)) {
                            Log.d(tag,
                                    "Failed to acquire next image.", e1);
                        }
                    }

                    if (image == null) {

                        break;
                    }

                    imageAddedCount++;

                    owner.pendingImages.put(
                            image.getImageInfo().getTimestamp(),
                            image);

                    owner.matchImages();

                } while (image != null && imageAddedCount < reader.getCapacity());
            }
        }
    }
}
