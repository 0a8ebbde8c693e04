package interstitial;

import t6.k_2;

/**
 * Callbacks class to monitor whether the interstitial has been shown or dismissed successfully.
 */
public final class InterstitialAdListener extends k_2 {

    public final InterstitialManager manager;

    /**
     * Constructor for this class.
     *
     */
    public InterstitialAdListener(InterstitialManager manager) {
        this.manager = manager;
    }

    /**
     * Called when the ad failed to show.
     */
    @Override
    public final void b(t6.a_2 adError) {
        // A failed show takes the same path as a failed load: the ad is cleared and nothing
        // navigates.
        InterstitialManager.onFailed(manager, adError.b, adError.a);
    }

    /**
     * Called when the ad is dismissed.
     */
    @Override
    public final void a() {
        // Dispose of the ad.
        manager.interstitialAd = null;
        // Completion runs before deciding between reloading and navigating.
        manager.logInters("The inters was dismissed.");

        // Run completion.
        manager.runPendingAction();

        // Check if more loading is in progress or not.
        if (manager.loadPending) {
            // Load interstitial again and show it.
            manager.loadAndShow();
        } else {
            // Go to the next activity now.
            manager.goToNextActivity();
        }
    }

    /**
     * Called when the impression is recorded.
     */
    @Override
    public final void c() {
        // Recorded on impression so later flow knows the ad was actually displayed.
        manager.adShown = true;
        manager.logInters("The admob inters was shown.");
    }
}
