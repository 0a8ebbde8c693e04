package interstitial;

import ad.AdDelayHelper;

import ads.AdShowCounter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import b7.f1_2;

import app.core.PreferenceStore;
import app.core.UiUtils;

import java.util.HashSet;

import t6.k_2;
import t6.l_2;
import t6.n_2;

import timing.LongValueComparator;

import z7.bo;
import z7.d10;
import z7.do_;
import z7.hn;
import z7.in;
import z7.li;
import z7.nq;
import z7.on;
import z7.oq;
import z7.vn;
import z7.yo;

/**
 * This class shows AdMob interstitial ad before changing from one screen to another.
 *
 */
public final class AdMobInterstitialController {

    /**
     * Activity to show this ad.
     */
    public Activity activity;

    /**
     * The interstitial ad to be shown.
     */
    public v6.a_2 interstitialAd;

    /**
     * Callback when the interstitial actions are completed.
     */
    public Runnable onCompleteAction;

    /**
     * Key for checking interstitial is enabled or not.
     */
    public String adConfigKey;

    /**
     * Key for looking up the ad unit ID.
     */
    public String adUnitName;

    /**
     * Handler for the timeout runnable.
     */
    public Handler handler;

    /**
     * Activity for starting after intersitial completed.
     */
    public Class nextActivityClass;

    /**
     * Intent for starting after intersitial completed.
     */
    public Intent nextIntent;

    /**
     * Flag to show the interstitial when it is loaded.
     */
    public boolean shouldShowOnLoad = false;

    /**
     * Lifecycle callbacks for checking app went to background or not.
     */
    public final LifecycleObserver lifecycleCallbacks = new LifecycleObserver(this);

    /**
     * Last resumed activity, used to show the interstitial with delay.
     */
    public Activity currentActivity;

    /**
     * True once the ads listener has been registered.
     */
    public boolean adListenerRegistered = false;

    /**
     * Timeout for an interstitial request in milliseconds.
     */
    public long timeoutMillis = 15000L;

    /**
     * Together with timeoutValue this is only consulted when timeoutMillis is exactly 3000; both
     * must be non-null.
     */
    public String timeoutTag;

    public Long timeoutValue;

    /**
     * True if the ad was shown.
     */
    public boolean wasShown = false;

    /**
     * The set that holds all of started activity.
     */
    public final HashSet<String> startedActivities = new HashSet<>();

    /**
     * True if the app went to background now.
     */
    public boolean inBackground = false;

    /**
     * Flag to show the interstitial with delay.
     */
    public boolean showWithDelay = false;

    /**
     * Timeout duration to show the interstitial with delay.
     */
    public long showDelayMillis = 1500;

    /**
     * Load callback: on success it keeps the ad and attaches show callbacks, and when
     * shouldShowOnLoad is set it either shows the ad or moves on.
     */
    public final v6.a_2.a_3 loadCallback = new v6.a_2.a_3() {

        /**
         * Load failed callback.
         * @param error The ad error.
         */
        @Override
        public final void a(l_2 error) {
            // Clears any older ad so a later show attempt cannot reuse it.
            interstitialAd = null;
            logMessage("The admob inters failed to load! Ad error : " + error.b);

            // Flag to show the interstitial when it is loaded, so show interstitial to go next page.
            if (shouldShowOnLoad) {
                // Run completion or go next activity now.
                runCompletion();
                // Completion runs before navigation, so the callback still sees the current
                // activity before it is finished.
                goToNextActivity();
            }
        }

        /**
         * Load succeeded callback.
         * @param loadedAd The loaded ad.
         */
        @Override
        public final void b(Object loadedAd) {
            interstitialAd = (v6.a_2) loadedAd;
            // Show callbacks are attached before any show, so dismissal and failure always lead to
            // navigation.
            interstitialAd.a(showCallback);
            logMessage("The admob inters loaded.");

            // Flag to show the interstitial when it is loaded, so show the interstitial now.
            if (shouldShowOnLoad) {
                // Nothing is shown in the background. The ad is kept, and LifecycleObserver moves
                // on when the app returns if nothing was shown.
                if (inBackground) {
                    logMessage("The admob inters can't be shown because of app background! onAdLoaded");
                    return;
                }

                // Showing needs somewhere to go afterwards; without a target the loaded ad is kept
                // unused.
                if (nextActivityClass != null || nextIntent != null) {
                    // Show message if interstitial is not enabled.
                    if (!PreferenceStore.getBoolean(adConfigKey)) {
                        logMessage("The admob inters is not enabled! showIntersForLoadAndShow");
                        // Run completion or go next activity now.
                        runCompletion();
                        goToNextActivity();
                        return;
                    }

                    // The ad was just assigned above, so this only guards against a null result
                    // from the cast.
                    if (interstitialAd == null) {
                        logMessage("The admob inters is NULL in showIntersForLoadAndShow method!");
                        return;
                    }

                    // Create the show runnable.
                    InterstitialShowTask showTask = new InterstitialShowTask(AdMobInterstitialController.this);

                    // Check if the delay is needed or not.
                    if (showWithDelay && currentActivity != null) {
                        // The delay uses the last resumed activity rather than the controller's
                        // own activity.
                        AdDelayHelper.runDelayed(currentActivity, showDelayMillis, showTask);

                    } else {
                        // Show the interstitial now.
                        showTask.run();
                    }
                } else {
                    logMessage("The admob inters can't be shown because of nextActivityClass and nextActivityIntent is NULL! onAdLoaded");
                }
            }
        }
    };

    /**
     * Callbacks to monitor whether this has been shown or dismissed.
     */
    public final k_2 showCallback = new k_2() {

        /**
         * Called when the ad is dismissed.
         */
        @Override
        public final void a() {
            // A dismissed ad cannot be shown again, so it is cleared before navigating.
            interstitialAd = null;
            // Once the ad is dismissed, it can no longer be used and should be disposed of.
            logMessage("The admob inters was dismissed.");
            // Run completion or go next activity now.
            runCompletion();
            goToNextActivity();
        }

        /**
         * Called when the ad failed to show.
         */
        @Override
        public final void b(t6.a_2 adError) {
            // Called when fullscreen content failed to show.
            interstitialAd = null;
            logMessage("The admob inters failed to show! Ad error : " + adError.b);
            // Run completion or go next activity now.
            runCompletion();
            goToNextActivity();
        }

        /**
         * Called when the impression is recorded.
         */
        @Override
        public final void c() {
            // Recorded so that returning from the background does not navigate a second time after
            // a real impression.
            wasShown = true;
            logMessage("The admob inters was shown.");
        }
    };

    /**
     * Constructor for this class.
     *
     */
    public AdMobInterstitialController(Activity activity) {
        // The activity is used for logging, loading and navigation. It may be null, which disables
        // loading and navigation.
        this.activity = activity;
    }

    /**
     * Run the completion.
     */
    public final void runCompletion() {
        // Check if the app went to background and the UI is not shown now.
        if (inBackground) {
            // While backgrounded the completion is dropped, not queued; the foreground handling in
            // LifecycleObserver calls it again.
            logMessage("The runnable can't be run because of app background!");
            return;
        }

        // Run the on complete action if it is available.
        if (onCompleteAction != null) {
            onCompleteAction.run();
        }
    }

    /**
     * Start next activity.
     */
    public final void goToNextActivity() {
        // Check if the app went to background and the UI is not shown now.
        if (inBackground) {
            // Starting an activity from the background is skipped; the pending target stays set
            // for the foreground retry.
            logMessage("The activity can't be gone next page because of app background!");
            return;
        }

        // Return if nextActivityClass is NULL.
        if (nextActivityClass == null && nextIntent == null) {
            // Navigation needs an explicit intent or a class to build one from.
            logMessage("The activity can't be gone next page because of nextActivityClass and nextActivityIntent is NULL!");
            return;
        }

        // Return if activity is NULL.
        if (activity == null) {
            logMessage("The activity can't be gone next page because of activity is NULL!");
            return;
        }

        logMessage("The admob inters next activity start and this activity finish!");

        // Create next intent.
        if (nextIntent == null) {
            // An explicit nextIntent takes precedence over nextActivityClass.
            nextIntent = new Intent(activity, nextActivityClass);
        }

        // Start the next activity.
        activity.startActivity(nextIntent);

        // Finish this activity.
        activity.finish();

        // Set null to properties.
        nextActivityClass = null;
        // Both targets are cleared after starting, so repeated callbacks (timeout, dismissal,
        // foreground) navigate at most once.
        nextIntent = null;
    }

    /**
     * Log message.
     */
    public final void logMessage(String message) {
        // All interstitial logs share this tag, so filtering on it follows one ad flow.
        logWithTag("EASYAD_INTERS", message);
    }

    public final void logWithTag(String tag, String message) {
        // An empty prefix when there is no activity keeps logging usable after the controller
        // loses its activity.
        String activityName = activity == null ? "" : activity.getClass().getSimpleName();
        Log.i(tag, activityName + " : App Open Inters : " + message);
    }

    /**
     * Load the interstitial with show and remove this timer after the interstitial was loaded.
     *
     * @return The admob interstitial controller.
     */
    public final AdMobInterstitialController load() {

        // Skip loading once the show limit is reached.
        if (AdShowCounter.showCount >= 4) {
            // The shared counter caps shows per process: after 4 shows nothing loads, so no ad or
            // timeout is started.
            return this;
        }

        // Set that is not shown for tracking.
        wasShown = false;

        // Show message if interstitial is not enabled.
        if (!UiUtils.isFlagEnabled(adConfigKey)) {
            logMessage("The admob inters is not enabled! load");
            return this;
        }

        // The interstitial can be accessible and it may be null so show message and exit here.
        if (activity == null) {
            logMessage("The admob inters is not loaded because of activity is NULL!");
            return this;
        }

        // Register the ads listener once.
        if (!adListenerRegistered) {
            // The flag is set before the call, so a repeat load never registers a second listener,
            // even if registration fails.
            adListenerRegistered = true;
            n_2.a(activity, new NoOpCallback());
        }

        nq builder = new nq();
        // Add the test device.
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // The request is built once the test device is added, so it carries that entry.
        oq testRequest = new oq(builder);
        Application application = activity.getApplication();
        String myAdUnitId;

        // Debuggable builds always use the test unit; the stored unit ID is read only in release
        // builds.
        if (UiUtils.isDebuggable(activity)) {
            // Use test ad unit.
            myAdUnitId = "ca-app-pub-3940256099942544/3419835294";
        } else {
            // Use real ad unit.
            myAdUnitId = PreferenceStore.getString(adUnitName);
        }

        // Load the interstitial and handle its loaded state.
        v6.a_2.a_3 callback = this.loadCallback;
        // Both arguments are checked for null before the request is built.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(application, "Context cannot be null.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(myAdUnitId, "adUnitId cannot be null.");
        d10 adapterFactory = new d10();
        hn requestMapper = hn.a;
        try {
            in adSize = in.h();
            bo clientBuilder = do_.f.b;
            yo adManager = (yo) new vn(clientBuilder, application, adSize, myAdUnitId, adapterFactory).d(application, false);
            on listener = new on(1);
            // If no manager is created, nothing loads and only the timeout below, when scheduled,
            // can move the flow on.
            if (adManager != null) {
                adManager.z3(listener);
                adManager.x1(new li(callback, myAdUnitId));
                adManager.m2(requestMapper.a(application, testRequest));
            }
        } catch (RemoteException e) {
            // A remote failure is logged and swallowed; load still returns and the timeout still
            // gets scheduled.
            f1_2.l("#007 Could not call remote method.", e);
        }

        // Start the timeout timer.
        if (!shouldShowOnLoad) {
            // The timeout is only posted when not showing on load; that flow waits on the load
            // callback alone.
            new Handler(Looper.getMainLooper()).postDelayed(new z.o0_2(this, 2), timeoutMillis);
        }

        // Return the admob interstitial controller.
        return this;
    }

    /**
     * Gives up on the interstitial if it was not loaded in time, or schedules another check.
     */
    public final void checkTimeout() {
        // Only a 3000 ms timeout can be extended: if the lookup gives 30000, a retry is posted
        // 27000 ms later with timeout 30000, so the check is not repeated a second time.
        if (timeoutMillis == 3000) {
            if (timeoutTag != null && timeoutValue != null) {
                int retryTimeout = LongValueComparator.compare(timeoutTag, timeoutValue);
                if (retryTimeout == 30000) {
                    handler.postDelayed(new TimeoutRetryTask(this, retryTimeout), 27000L);
                    return;
                }
            }
        }

        // A loaded ad stops the timeout from acting, and shouldShowOnLoad is cleared so a late
        // load does not show and navigate again.
        if (interstitialAd == null) {
            shouldShowOnLoad = false;
            logMessage("The admob inters timeout : " + timeoutMillis);
            runCompletion();
            goToNextActivity();
        }
    }
}
