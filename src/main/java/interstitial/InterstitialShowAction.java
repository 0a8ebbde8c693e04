package interstitial;

/** Shows the menu interstitial's loaded ad on the resumed activity, or the manager's own. */
public final class InterstitialShowAction implements Runnable {
    public final InterstitialManager manager;

    public InterstitialShowAction(Object manager) {
        // The argument must be an InterstitialManager, as the cast requires.
        this.manager = (InterstitialManager) manager;
    }

    @Override
    public void run() {
        // With no ad loaded, nothing happens.
        if (manager.interstitialAd != null) {
            manager.interstitialAd.c(manager.resumedActivity != null ? manager.resumedActivity : manager.activity);
        }
    }
}
