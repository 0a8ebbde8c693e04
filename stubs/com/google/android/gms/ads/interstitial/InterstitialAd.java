package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the public name the app calls:  loads an interstitial: every request fills, and
 * the load callback gets the ad (c7.a_2, the name the menu interstitial keeps it under) on the main thread.
 */
public final class InterstitialAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, c7.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new c7.a_2()));
    }
}
