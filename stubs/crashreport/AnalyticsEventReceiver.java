package crashreport;

import android.os.Bundle;

import connector.AnalyticsBridge;

/** Stand-in for Firebase Crashlytics' analytics listener (not served): no crash report is kept here, so messages are dropped. */
public class AnalyticsEventReceiver implements AnalyticsBridge.Listener {
    @Override
    public void onMessage(int id, Bundle extras) {
    }
}
