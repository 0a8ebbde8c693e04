/*
 * Keeps a listener as its sink and, on construction, registers a ParamEventForwarder with the
 * measurement API that sends events to that sink.
 */
package app.analytics;

import connector.AnalyticsBridge;
import measurement.MeasurementApi;

public final class EventListenerRegistrar {
    public final AnalyticsBridge.Listener sink;

    public EventListenerRegistrar(MeasurementApi measurementApi, AnalyticsBridge.Listener listener) {
        this.sink = listener;
        measurementApi.registerListener(new ParamEventForwarder(this));
    }
}
