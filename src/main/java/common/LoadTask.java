package common;

import app.core.PreferenceStore;

import interstitial.InterstitialManager;

/** The menu interstitial's steps: kind 1 loads an ad for its unit, kind 2 shows the loaded one. */
public final class LoadTask implements Runnable {
    public final Object target;
    public final int kind;

    public LoadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        InterstitialManager manager = (InterstitialManager) target;
        if (kind == 1) {
            manager.loading = true;
            c7.a_2.a(manager.activity, PreferenceStore.getString(manager.adUnitId), manager.loadListener);
        } else if (manager.interstitialAd != null) {
            manager.interstitialAd.c(manager.resumedActivity != null ? manager.resumedActivity : manager.activity);
        }
    }
}
