package interstitial;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import app.core.UiUtils;

/**
 * Lifecycle callbacks for checking app went to background or not.
 */
public final class LifecycleObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Tracks started activities by simple class name, so two started instances of one class count
     * as one entry.
     */
    private final AdMobInterstitialController controller;

    /**
     * Constructor for this class.
     *
     */
    public LifecycleObserver(AdMobInterstitialController owner) {
        this.controller = owner;
    }

    /**
     * Lifecycle callback when the activity created.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        controller.logWithTag("LIFECYCLE_CALLBACK", activity.getClass().getSimpleName() + " activity created.");
    }

    /**
     * Lifecycle callback when the activity started.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        controller.logWithTag("LIFECYCLE_CALLBACK", activity.getClass().getSimpleName() + " activity started.");

        // Check if it opened from background or not.
        if (controller.startedActivities.size() == 0) {
            controller.logWithTag("EASYAD_INTERS", "The app went to foreground now.");

            // Read before clearing, because runCompletion and goToNextActivity do nothing while
            // inBackground is true.
            boolean wasInBackground = controller.inBackground;
            controller.inBackground = false;

            // Check if it opened from background and the interstitial wasn't shown.
            if (UiUtils.isSameActivityClass(controller.activity, activity) && wasInBackground) {

                // Check if it wasn't shown and should be started when the app went to foreground.
                if (!controller.wasShown) {
                    // Run completion or go next activity now.
                    controller.runCompletion();
                    // Covers an ad that loaded or timed out while backgrounded; its navigation was
                    // skipped then.
                    controller.goToNextActivity();
                }
            }
        }

        // Add this activity to the set.
        controller.startedActivities.add(activity.getClass().getSimpleName());
    }

    /**
     * Lifecycle callback when the activity resumed.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        // Used by the delayed show, so the ad appears over the activity the user currently sees.
        controller.currentActivity = activity;

        controller.logWithTag("LIFECYCLE_CALLBACK", activity.getClass().getSimpleName() + " activity resumed.");
    }

    /**
     * Lifecycle callback when the activity paused.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        controller.logWithTag("LIFECYCLE_CALLBACK", activity.getClass().getSimpleName() + " activity paused.");
    }

    /**
     * Lifecycle callback when the activity stopped.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        controller.logWithTag("LIFECYCLE_CALLBACK", activity.getClass().getSimpleName() + " activity stopped.");

        // Remove this activity from the set and check if all activities removed or not.
        controller.startedActivities.remove(activity.getClass().getSimpleName());
        // Removing by class name can empty the set while another instance of that class is still
        // started.
        if (controller.startedActivities.size() == 0) {
            controller.logWithTag("EASYAD_INTERS", "The app went to background now!");

            controller.inBackground = true;
        }
    }

    /**
     * Lifecycle callback when the activity destroyed.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        controller.logWithTag("LIFECYCLE_CALLBACK", activity.getClass().getSimpleName() + " activity destroyed.");

        // Remove this callback if it is activity for this ad.
        if (UiUtils.isSameActivityClass(controller.activity, activity)) {
            // Unregisters through the controller's activity; the destroyed activity only needs the
            // same class.
            controller.activity.getApplication().unregisterActivityLifecycleCallbacks(controller.lifecycleCallbacks);
        }

        // Remove the timeout timer if it is running.
        Handler handler = controller.handler;
        if (handler != null) {
            // Clears every pending message on this handler, including a scheduled
            // TimeoutRetryTask.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Lifecycle callback when the activity saved state.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
