package t6;

import android.content.Context;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  MobileAds: initialisation completes at once. */
public final class n_2 {
    private n_2() {
    }

    public static void a(Context context, y6.b_2 listener) {
        // Unlike MobileAds, the listener runs at once on the caller's thread.
        listener.a();
    }
}
