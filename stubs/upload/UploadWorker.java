package upload;

import java.util.HashMap;
import java.util.Map;

import metrics.DroppedEvent;

/**
 * Stand-in for the data-transport library's uploader (not served here), under the names the
 * decompiled code gives it: its store of client-health counts, adding up events dropped per source
 * and reason.
 */
public final class UploadWorker {
    public final Store store = new Store();

    public static final class Store {
        public final Map<String, Long> dropped = new HashMap<>();

        public synchronized void recordDropped(long count, DroppedEvent.Reason reason, String source) {
            dropped.merge(source + "/" + reason, count, Long::sum);
        }
    }
}
