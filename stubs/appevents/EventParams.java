package appevents;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import attribution.AttributionIds;

/**
 * Part of a plain stand-in for the Facebook SDK internals (not rebuilt here), under the names the
 * decompiled code gives them: the parameters of a Graph API activity call.
 */
public final class EventParams {
    public static final EventParams INSTANCE = new EventParams();

    private EventParams() {
    }

    public static JSONObject build(Type type, AttributionIds ids, String anonymousId, boolean limitTracking, Context context) throws JSONException {
        JSONObject params = new JSONObject();
        // The SDK puts MOBILE_APP_INSTALL here, not the enum name.
        params.put("event", type.name());
        params.put("anon_id", anonymousId);
        params.put("application_tracking_enabled", !limitTracking);
        if (ids != null && ids.advertisingId != null) {
            params.put("advertiser_id", ids.advertisingId);
        }
        return params;
    }

    public enum Type {
        MOBILE_INSTALL_EVENT
    }
}
