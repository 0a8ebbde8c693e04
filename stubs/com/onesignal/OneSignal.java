package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the OneSignal push SDK, under the (partly obfuscated) names the app calls: it
 * keeps the app id and context it is given; no push service is reached, so no device ever gets a
 * push token or subscription.
 */
public final class OneSignal {
    /** The logcat and visual log levels. */
    public static int g;
    public static int f;
    /** The context given to initWithContext. */
    public static Context b;
    public static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        b = context.getApplicationContext();
    }

    /**
     * Only stores the id; the SDK also starts registering the device.
     */
    public static void setAppId(String id) {
        appId = id;
    }

    public static OSSubscriptionState m(Context context) {
        return new OSSubscriptionState();
    }

    public static n2_2 k(Context context) {
        return new n2_2();
    }

    public static p0_2 j(Context context) {
        return new p0_2();
    }

    public static q2_2 l(Context context) {
        return new q2_2();
    }

    /** The SDK's logger. */
    public static final class t_3 {
        private t_3() {
        }

        public static void b(String message) {
            Log.e("OneSignal", message);
        }
    }
}
