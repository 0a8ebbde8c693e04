package camera.pipeline;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's SingleImageProxyBundle: the capture ids and tag key it was made for, and the images added. */
public final class SingleImageBundle {
    public final List<Integer> captureIds;
    public final String tagKey;
    public final List<SizedImage> images = new ArrayList<>();

    public SingleImageBundle(List<Integer> captureIds, String tagKey) {
        this.captureIds = captureIds;
        this.tagKey = tagKey;
    }

    public void add(SizedImage image) {
        images.add(image);
    }
}
