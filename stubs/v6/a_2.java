package v6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  an interstitial ad. Showing it (b) records an
 * impression and then reports it dismissed, on the main thread.
 */
public final class a_2 {
    public final String adUnitId;
    public t6.k_2 contentCallback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setFullScreenContentCallback. */
    public void a(t6.k_2 callback) {
        this.contentCallback = callback;
    }

    /** show. */
    public void b(Activity activity) {
        t6.k_2 callback = contentCallback;
        if (callback != null) {
            // Nothing is shown; dismissal follows at once, unlike AdMob.
            new Handler(Looper.getMainLooper()).post(() -> {
                callback.c();
                callback.a();
            });
        }
    }

    /** The interstitial's load callback: a failed (a) or loaded (b). */
    public abstract static class a_3 {
        public abstract void a(t6.l_2 error);

        public abstract void b(Object ad);
    }
}
