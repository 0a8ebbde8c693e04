package adslog;

import android.util.Log;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the name the app calls:  the SDK's log. */
public final class AdsLog {
    private AdsLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
