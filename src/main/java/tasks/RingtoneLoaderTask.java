package tasks;

import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

import interstitial.InterstitialManager;

/**
 * Deferred steps, by kind: 3 is the menu interstitial's load timeout (an ad still missing then stops
 * the load); 4 has the ringtones tab read the stored favorites off the main thread (they mark its rows).
 */
public final class RingtoneLoaderTask implements Runnable {
    public final Object target;
    public final int kind;

    public RingtoneLoaderTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind but 4 is taken as the interstitial timeout, so target must then be an
        // InterstitialManager.
        if (kind == 4) {
            RingtonesFragment fragment = (RingtonesFragment) target;
            // A blocking database read, which is why this step is run off the main thread.
            fragment.favorites = fragment.activity.database.favoritesDao().getAll();
        } else {
            InterstitialManager manager = (InterstitialManager) target;
            // An ad that arrived before the timeout leaves the load state as it is.
            if (manager.interstitialAd == null) {
                manager.loading = false;
                manager.logInters("The inters load timed out!");
            }
        }
    }
}
