package proxy;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stand-in for the Firebase measurement SDK's API interface (not served), the members app/analytics/bridge implements. */
public interface AppMeasurementProxy {
    void unsetUserProperty(String name);

    void clearConditionalProperty(String name);

    void logEvent(String origin, String name, Bundle params);

    List getConditionalProperties(String origin, String prefix);

    Map getUserProperties(String origin, String prefix, boolean internal);

    void setConsent(Bundle consent);

    void setUserProperty(String origin, String name, Bundle value);

    long generateId();

    int getPropertyLimit(String origin);

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();
}
