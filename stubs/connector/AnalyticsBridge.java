package connector;

import android.os.Bundle;

/** Stand-in for Firebase's AnalyticsConnector (not served): its listener, told of analytics messages by id. */
public interface AnalyticsBridge {
    interface Listener {
        void onMessage(int id, Bundle extras);
    }
}
