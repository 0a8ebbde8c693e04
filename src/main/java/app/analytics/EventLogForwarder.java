/*
 * Receives measurement events and passes on only those whose name is in the filter's set. Each one
 * goes to the filter's sink, cast to AnalyticsEventReceiver, as a bundle with an "events" string
 * and message id 2.
 */
package app.analytics;

import android.os.Bundle;

import java.util.HashSet;

import connector.AnalyticsBridge;
import crashreport.AnalyticsEventReceiver;
import measurement.MeasurementApi;
import naming.EventNameMapper;

public final class EventLogForwarder implements MeasurementApi.EventListener {
    public final EventFilter filter;

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (this.filter.excludedEvents.contains(name)) {
            Bundle bundle = new Bundle();
            String eventName = name;
            HashSet hashSet = ReservedEvents.names;
            // When the mapper returns non-null, the mapped name replaces the raw one; otherwise
            // the raw name is sent unchanged.
            String mapped = EventNameMapper.mapName(name);
            if (mapped != null) {
                eventName = mapped;
            }
            bundle.putString("events", eventName);
            AnalyticsBridge.Listener listener = this.filter.analyticsSink;
            ((AnalyticsEventReceiver) listener).onMessage(2, bundle);
        }
    }

    public EventLogForwarder(EventFilter eventFilter) {
        this.filter = eventFilter;
    }
}
