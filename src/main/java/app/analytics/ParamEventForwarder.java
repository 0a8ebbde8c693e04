/*
 * Receives measurement events and forwards every event whose origin is non-null, whose origin is
 * not "crash" and whose name is not in ReservedEvents.names. Each one reaches the registrar's
 * sink, cast to AnalyticsEventReceiver, as message id 3 with the name, timestamp and the original
 * params bundle.
 */
package app.analytics;

import android.os.Bundle;

import java.util.HashSet;

import connector.AnalyticsBridge;
import crashreport.AnalyticsEventReceiver;
import measurement.MeasurementApi;

public final class ParamEventForwarder implements MeasurementApi.EventListener {
    public final EventListenerRegistrar registrar;

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        // A null origin drops the event before the reserved-name check, as does the origin
        // "crash".
        if (origin != null) {
            if (!origin.equals("crash")) {
                HashSet hashSet = ReservedEvents.names;
                if (!hashSet.contains(name)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putLong("timestampInMillis", timestamp);
                    // The incoming params bundle is nested as is under "params".
                    bundle.putBundle("params", params);
                    AnalyticsBridge.Listener listener = this.registrar.sink;
                    ((AnalyticsEventReceiver) listener).onMessage(3, bundle);
                }
            }
        }
    }

    public ParamEventForwarder(EventListenerRegistrar eventListenerRegistrar) {
        this.registrar = eventListenerRegistrar;
    }
}
