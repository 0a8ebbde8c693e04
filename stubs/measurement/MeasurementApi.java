package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Firebase measurement SDK's event API (not served): it keeps the listeners registered for logged events; nothing logs any here. */
public class MeasurementApi {
    public final List<EventListener> listeners = new ArrayList<>();

    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    public interface EventListener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }
}
