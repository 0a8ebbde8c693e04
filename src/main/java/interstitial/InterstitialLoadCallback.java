package interstitial;

import t6.l_2;

/**
 * Listener for setting up the callbacks into the corresponding ad or error events.
 */
public final class InterstitialLoadCallback extends c7.b_2 {

    public final InterstitialManager manager;

    /**
     * Constructor for this class.
     */
    public InterstitialLoadCallback(InterstitialManager manager) {
        this.manager = manager;
    }

    /**
     * Called when the ad failed to load.
     */
    @Override
    public final void a(l_2 error) {
        // Only clears the ad and logs; nothing is shown or navigated on load failure.
        InterstitialManager.onFailed(manager, error.b, error.a);
    }

    /**
     * Called when the ad is loaded.
     */
    @Override
    public final void b(Object loadedAd) {
        manager.interstitialAd = (c7.a_2) loadedAd;
        // Show callbacks are attached as soon as the ad arrives, before anything can show it.
        manager.interstitialAd.b(manager.showListener);
        manager.logInters("The inters is ready.");
    }
}
