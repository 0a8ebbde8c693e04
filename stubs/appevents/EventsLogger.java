package appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Part of a plain stand-in for the Facebook SDK internals (not rebuilt here): the app-events logger, which only writes each event to the log. */
public final class EventsLogger {
    public EventsLogger(Context context, String applicationId) {
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d("EventsLogger", eventName + " " + parameters);
    }
}
