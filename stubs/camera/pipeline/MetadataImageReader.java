package camera.pipeline;

import android.util.LongSparseArray;

import androidx.camera.core.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for CameraX's MetadataImageReader (the camera is a device not rebuilt here): images
 * and capture infos wait by timestamp; matchImages moves each image whose info has arrived to matched.
 */
public final class MetadataImageReader {
    public final Object lock = new Object();
    public boolean closed;
    public final LongSparseArray<FrameImage> pendingImages = new LongSparseArray<>();
    public final LongSparseArray<ImageInfo> pendingInfos = new LongSparseArray<>();
    public final List<FrameImage> matched = new ArrayList<>();

    /**
     * Keeps stale unmatched entries; CameraX's drops those older than a match.
     */
    public void matchImages() {
        synchronized (lock) {
            for (int i = pendingInfos.size() - 1; i >= 0; i--) {
                long timestamp = pendingInfos.keyAt(i);
                FrameImage image = pendingImages.get(timestamp);
                if (image != null) {
                    matched.add(image);
                    pendingImages.remove(timestamp);
                    pendingInfos.removeAt(i);
                }
            }
        }
    }
}
