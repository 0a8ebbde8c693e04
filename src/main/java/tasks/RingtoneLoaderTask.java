package tasks;

import interstitial.InterstitialManager;

/** Kind 3: the menu interstitial's load timeout; an ad still missing then stops the load. */
public final class RingtoneLoaderTask implements Runnable {
    public final Object target;
    public final int kind;

    public RingtoneLoaderTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        InterstitialManager manager = (InterstitialManager) target;
        if (manager.interstitialAd == null) {
            manager.loading = false;
            manager.logInters("The inters load timed out!");
        }
    }
}
