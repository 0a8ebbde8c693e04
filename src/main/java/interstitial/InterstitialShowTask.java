/*
 * Shows the controller's loaded interstitial on its activity, then raises the shared show count
 * that load() compares against four.
 */
package interstitial;

import ads.AdShowCounter;

public final class InterstitialShowTask implements Runnable {
    public final AdMobInterstitialController manager;

    @Override
    public void run() {
        // The load callback checks interstitialAd for null before creating this task.
        this.manager.interstitialAd.b(this.manager.activity);
        AdShowCounter.showCount++;
        this.manager.logMessage("The admob inters show is called in showInters method...");
    }

    public InterstitialShowTask(AdMobInterstitialController adMobInterstitialController) {
        this.manager = adMobInterstitialController;
    }
}
