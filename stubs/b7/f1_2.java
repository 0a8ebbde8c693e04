package b7;

import android.util.Log;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  the SDK's error log. */
public final class f1_2 {
    private f1_2() {
    }

    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message) {
        Log.i("Ads", message);
    }
}
