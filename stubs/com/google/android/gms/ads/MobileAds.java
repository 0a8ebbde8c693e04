package com.google.android.gms.ads;

import android.content.Context;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the public name the app calls:  initialisation completes at once. */
public final class MobileAds {
    private MobileAds() {
    }

    /** Told when initialisation completes. */
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object status);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back synchronously, unlike the SDK.
        listener.onInitializationComplete(null);
    }
}
