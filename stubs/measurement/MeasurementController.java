package measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for the Firebase measurement SDK's controller (not served): tasks run at once on the caller's thread, and with no measurement service there are no properties to read. */
public class MeasurementController {
    public final AtomicLong lastId = new AtomicLong();

    public void execute(Runnable task) {
        task.run();
    }

    public List getConditionalProperties(String origin, String prefix) {
        return new ArrayList();
    }

    public Map getUserProperties(String origin, String prefix, boolean internal) {
        return new HashMap();
    }

    public long generateId() {
        return lastId.incrementAndGet();
    }

    public int getPropertyLimit(String origin) {
        return 25;
    }
}
