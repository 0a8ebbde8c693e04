package adflow;

import android.content.SharedPreferences;

import app.ads.InterstitialAdManager;

/**
 * The menu interstitial the main screen sets up: taps on themes and modules go through it (outside
 * the first session), and pendingAction is what it runs once the ad is done or skipped.
 */
public final class AdFlowState {
    /**
     * Process-wide statics, null until the main screen sets them up and shared by every screen
     * that reads them.
     */
    public static SharedPreferences preferences;
    public static InterstitialAdManager adManager;
    public static Runnable pendingAction;

    private AdFlowState() {
    }
}
