package interstitial;

import ads.AdShowCounter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.InterstitialAdManager;

import common.TaskRunnable;

import app.core.UiUtils;

import tasks.RingtoneLoaderTask;

/**
 * Loads one interstitial with listeners; show and navigation flow through the shared base class
 * state.
 */
public final class InterstitialManager extends InterstitialAdManager<InterstitialManager, c7.a_2> {

    /**
     * Listener for setting up the callbacks: loaded and failed.
     */
    public final InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this);

    /** Set once the ads SDK is initialised for this manager. */
    public boolean isMobileAdsInitialized;

    /**
     * Callbacks to monitor whether the interstitial has been shown or dismissed successfully.
     */
    public final InterstitialAdListener showListener = new InterstitialAdListener(this);

    /**
     * Constructor for this class.
     */
    public InterstitialManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Load the interstitial and show it.
     */
    public final InterstitialManager loadAndShow() {
        TaskRunnable task = new TaskRunnable(this, 1);

        // Register the lifecycle callbacks.
        if (activity != null) {
            // Registered on every call, even when loading is skipped below; the earlier
            // registration is removed first, so the callbacks are held once.
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        // Load only while the show limit is not reached.
        if (AdShowCounter.showCount < 4) {
            adShown = false;

            if (!UiUtils.isFlagEnabled(this.enabledKey)) {
                logInters("The inters is not enabled! load");
                // Return the inters.
                return this;
            }

            // The interstitial can be accessible and it may be null so show message and exit here.
            if (activity == null) {
                logInters("The inters is not loaded because of activity is NULL!");
                // Return the inters.
                return this;
            }

            // The task is created before the checks, but runs only once enabled and activity
            // checks pass.
            task.run();

            // Start the timeout timer.
            new Handler(Looper.getMainLooper()).postDelayed(new RingtoneLoaderTask(this, 3), 15000L);
        }
        // Return the interstitial.
        return this;
    }

    /**
     * Static so both load and show callbacks share one failure path, which only clears the ad and
     * logs.
     */
    public static final void onFailed(InterstitialManager manager, String message, Integer code) {
        manager.interstitialAd = null;
        manager.logInters("Inters failed! Ad error code : " + code + " - message: " + message);
    }
}
