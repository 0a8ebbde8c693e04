package cameracore;

import camera.pipeline.FrameImage;

/** Stand-in for CameraX's ImageReaderProxy under the names the decompiled camera code calls: the next image, the capacity, and the image-ready listener. */
public interface ImageSource {
    FrameImage acquireNext();

    int getCapacity();

    interface Listener {
        void onImageReady(ImageSource reader);
    }
}
