package c7;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  an interstitial ad as the menu
 * interstitial keeps it, and shows it (c: an impression, then dismissed).
 */
public final class a_2 {
    public t6.k_2 contentCallback;


    /** setFullScreenContentCallback. */
    public void b(t6.k_2 callback) {
        this.contentCallback = callback;
    }

    /** show. */
    public void c(Activity activity) {
        t6.k_2 callback = contentCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                callback.c();
                callback.a();
            });
        }
    }
}
