package eventlog;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Part of a plain stand-in for the Facebook SDK internals (not rebuilt here), under the names the
 * decompiled code gives them: the anonymous app-device id, made once and kept in the SDK's preferences.
 */
public final class DeviceIds {
    public static final DeviceIds INSTANCE = new DeviceIds();

    private DeviceIds() {
    }

    public synchronized String anonymousId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        String id = preferences.getString("anonymousAppDeviceGUID", null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            preferences.edit().putString("anonymousAppDeviceGUID", id).apply();
        }
        return id;
    }
}
