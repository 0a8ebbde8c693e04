/*
 * Keeps a listener as its sink and a set of event names. On construction it registers an
 * EventLogForwarder with the measurement API, and that forwarder reads both fields for each event.
 */
package app.analytics;

import java.util.HashSet;

import connector.AnalyticsBridge;
import measurement.MeasurementApi;

public final class EventFilter {
    public final AnalyticsBridge.Listener analyticsSink;
    /**
     * Starts empty. EventLogForwarder forwards only events whose name is in this set.
     */
    public final HashSet<String> excludedEvents = new HashSet<>();

    public EventFilter(MeasurementApi measurementApi, AnalyticsBridge.Listener listener) {
        this.analyticsSink = listener;
        measurementApi.registerListener(new EventLogForwarder(this));
    }
}
