/*
 * Decides, on each onInterstitialTrigger call, whether to show an interstitial ad. Two things gate
 * it: a boolean preference and a click frequency counted in the shared static
 * AdShowCounter.showCount. After that it runs the shared AdFlowState.pendingAction. A shown ad
 * goes through showInters and showAdAfterDelay to an InterstitialShowAction, which can wait
 * delayMillis on the resumed activity. The lifecycle callbacks track started activities to set
 * inBackground, which blocks runPendingAction and goToNextActivity. When the app returns on the
 * managed activity's class with adShown false, they resume the flow.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;


import app.core.PreferenceStore;
import app.core.UiUtils;
import ad.AdDelayHelper;
import adflow.AdFlowState;
import ads.AdShowCounter;
import settings.AdTrigger;
import interstitial.InterstitialManager;
import interstitial.InterstitialShowAction;

import java.util.HashSet;

public abstract class InterstitialAdManager<T, I> {
    public Activity activity;
    /**
     * Simple class names of activities that have started but not stopped; an empty set means the
     * app is in the background. Two started instances of one class share one entry.
     */
    public final HashSet<String> startedActivities = new HashSet<>();
    public boolean adShown;
    public String rcAdUnitIdKey;
    /**
     * Holds a preference key, not a number: the frequency itself is read with
     * PreferenceStore.getLong(clickFrequency).
     */
    public String clickFrequency;
    public Activity resumedActivity;
    public String enabledKey;
    public boolean delayEnabled;
    /**
     * When delayEnabled is set and a resumed activity is known, the show waits this many
     * milliseconds, 1500 by default.
     */
    public long delayMillis = 1500L;
    public I interstitialAd;
    /**
     * Set when the last started activity stops and cleared when the first one starts again; while
     * it is true, runPendingAction and goToNextActivity only log.
     */
    public boolean inBackground;
    public Intent nextIntent;
    /**
     * Set by every enabled trigger; while it is true, goToNextActivity will not navigate and the
     * not-loaded branch of showInters skips navigation.
     */
    public boolean loadPending;
    public boolean loading;
    public Runnable pendingAction;
    public AdTrigger trigger;
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(activity, "activity2");
            InterstitialAdManager.this.log("LIFECYCLE_CALLBACK",
                    activity.getClass().getSimpleName() + " activity created.");
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity2");
            InterstitialAdManager.this.log("LIFECYCLE_CALLBACK",
                    activity.getClass().getSimpleName() + " activity started.");
            // The size is checked before this activity is added, so zero means it is the first to
            // start after all were stopped.
            if (0 == InterstitialAdManager.this.startedActivities.size()) {
                InterstitialAdManager.this.log("EASYAD_INTERS", "The app went to foreground now.");
                // The old value is read before inBackground is cleared, because runPendingAction
                // and goToNextActivity both refuse to act while it is true.
                boolean inBackground = InterstitialAdManager.this.inBackground;
                InterstitialAdManager.this.inBackground = false;
                // The flow resumes only when an activity of the managed class comes back from the
                // background with no ad shown; returning on another screen does nothing.
                if (UiUtils.isSameActivityClass(InterstitialAdManager.this.activity, activity) && inBackground
                        && !InterstitialAdManager.this.adShown) {
                    InterstitialAdManager.this.runPendingAction();
                    InterstitialAdManager.this.goToNextActivity();
                }
            }

            InterstitialAdManager.this.startedActivities.add(activity.getClass().getSimpleName());
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity2");
            InterstitialAdManager.this.resumedActivity = activity;
            InterstitialAdManager.this.log("LIFECYCLE_CALLBACK",
                    activity.getClass().getSimpleName() + " activity resumed.");
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity2");
            InterstitialAdManager.this.log("LIFECYCLE_CALLBACK",
                    activity.getClass().getSimpleName() + " activity paused.");
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity2");
            InterstitialAdManager.this.log("LIFECYCLE_CALLBACK",
                    activity.getClass().getSimpleName() + " activity stopped.");
            // Removal comes before the size check, so stopping the last started activity is what
            // marks the app as background.
            InterstitialAdManager.this.startedActivities.remove(activity.getClass().getSimpleName());
            if (InterstitialAdManager.this.startedActivities.size() == 0) {
                InterstitialAdManager.this.log("EASYAD_INTERS", "The app went to background now!");
                InterstitialAdManager.this.inBackground = true;
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Intrinsics.checkNotNullParameter(activity, "activity2");
            Intrinsics.checkNotNullParameter(outState, "outState");
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity2");
            InterstitialAdManager.this.log("LIFECYCLE_CALLBACK",
                    activity.getClass().getSimpleName() + " activity destroyed.");
            // Once registered, the callbacks unregister themselves through the managed activity's
            // application when an activity of the managed class is destroyed.
            if (UiUtils.isSameActivityClass(InterstitialAdManager.this.activity, activity)) {
                Activity activity2 = InterstitialAdManager.this.activity;
                Intrinsics.checkNotNull(activity2);
                activity2.getApplication().unregisterActivityLifecycleCallbacks(this);
            }

        }
    };

    public final void onInterstitialTrigger() {
        // With the preference off, no ad logic runs and the pending action proceeds at once.
        if (!PreferenceStore.getBoolean(this.enabledKey)) {
            this.logInters("The inters is not enabled! showMore");
            this.runPendingAction();
        } else {
            boolean shown = false;
            this.loadPending = true;
            long frequency;
            // true when this click is not on a frequency step, so no inters is shown
            boolean frequencyMet = false;
            // Counting applies only when a key is set and its stored value is above 1. Otherwise
            // frequencyMet stays false, and every trigger goes to the show path without touching
            // showCount.
            if (this.clickFrequency != null && (frequency = PreferenceStore.getLong(this.clickFrequency)) > 1L) {
                if (!TextUtils.isEmpty((CharSequence) null)) {
                    Intrinsics.checkNotNull((Object) null);
                    throw null;
                }

                // Example with frequency 3: counts 1 and 2 skip. Count 3 reaches the else branch
                // and shows. Counts 4 and 5 skip because (count - 3) % 3 is 1 or 2, and count 6
                // shows again, so every third click shows.
                long count = ++AdShowCounter.showCount;
                if (count < frequency) {
                    StringBuilder builder = new StringBuilder("The inters click frequency : ");
                    long showCount = AdShowCounter.showCount;
                    this.logInters(builder.append(showCount % frequency).append('/').append(frequency).toString());
                    frequencyMet = true;
                } else if (count >= frequency && (count - frequency) % frequency != 0L) {
                    StringBuilder builder = new StringBuilder("The inters click frequency : ");
                    long clicksOverFrequency = AdShowCounter.showCount - frequency;
                    this.logInters(builder.append(clicksOverFrequency % frequency).append('/').append(frequency).toString());
                    frequencyMet = true;
                } else {
                    this.logInters("The inters click frequency : " + frequency + "/" + frequency);
                }
            }

            if (frequencyMet) {
                // A skipped click still starts a load when no ad is held. The cast requires this
                // object to be an InterstitialManager, or it throws ClassCastException.
                if (this.interstitialAd == null) {
                    InterstitialManager manager = (InterstitialManager) this;
                    manager.loadAndShow();
                }

                this.runPendingAction();
            } else {
                // shown becomes true only while AdShowCounter.limit is below 4; otherwise the
                // pending action runs with no ad.
                if (4 > AdShowCounter.limit) {
                    shown = true;
                }

                if (!shown) {
                    this.runPendingAction();
                } else if (this.interstitialAd != null) {
                    this.showInters();
                } else {
                    this.logInters("The inters showMore is not shown because of inters is NULL!");
                    // The decrement takes back this click's count: with frequency 3, a count of 3
                    // drops back to 2, so the next click is again a showing step.
                    AdShowCounter.showCount--;
                    InterstitialManager manager = (InterstitialManager) this;
                    manager.loadAndShow();
                    this.runPendingAction();
                }
            }
        }
    }

    public final void showInters() {
        // Unlike onInterstitialTrigger, a disabled preference or a null ad here only logs and does
        // not run the pending action.
        if (!PreferenceStore.getBoolean(this.enabledKey)) {
            this.logInters("The inters is not enabled! showInters");
        } else if (this.interstitialAd != null) {
            boolean adLoaded = true;
            if (((InterstitialManager) this).interstitialAd == null) {
                adLoaded = false;
            }

            if (adLoaded) {
                this.showAdAfterDelay();
            } else {
                this.logInters("The inters is not shown because of not loaded!");
                this.runPendingAction();
                if (!this.loadPending) {
                    this.goToNextActivity();
                }
            }
        } else {
            this.logInters("The inters is NULL in showInters method!");
        }

    }

    public final void log(String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String text;
        // Messages read "ActivityName : tag : message", for example "MainActivity : T : hi". An
        // empty tag drops its part, and with no activity set the logged message is empty.
        if (this.activity != null) {
            StringBuilder builder = new StringBuilder();
            Activity activity = this.activity;
            Intrinsics.checkNotNull(activity);
            StringBuilder builder2 = builder.append(activity.getClass().getSimpleName()).append(" : ");
            text = TextUtils.isEmpty(tag) ? "" : tag + " : ";
            text = builder2.append(text).append(message).toString();
        } else {
            text = "";
        }

        Log.i(tag, text);
    }

    public final void logInters(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.log("EASYAD_INTERS", message);
    }

    public final void showAdAfterDelay() {
        InterstitialShowAction showAction = new InterstitialShowAction(this);
        // Without the delay flag, or before any activity has resumed, the ad is shown
        // synchronously on the calling thread.
        if (this.delayEnabled && this.resumedActivity != null) {
            AdDelayHelper.runDelayed(this.resumedActivity, this.delayMillis, showAction);
        } else {
            showAction.run();
        }

    }

    public final void runPendingAction() {
        // Runs the shared static AdFlowState.pendingAction, not this object's pendingAction field;
        // a null action is skipped.
        if (this.inBackground) {
            this.logInters("The runnable can't be run because of app background!");
        } else {
            Runnable action = AdFlowState.pendingAction;
            if (action != null) {
                action.run();
            }

        }
    }

    public final void goToNextActivity() {
        // The checks run in order and the first that fails only logs: background, no intent, load
        // pending, no activity.
        if (this.inBackground) {
            this.logInters("The activity can't be gone next page because of app background!");
        } else if (this.nextIntent == null) {
            this.logInters("The activity can't be gone next page because of nextActivityClass and nextActivityIntent is NULL!");
        } else if (this.loadPending) {
            this.logInters("The activity can't be gone next page because of show more inters!");
        } else if (this.activity == null) {
            this.logInters("The activity can't be gone next page because of activity is NULL!");
        } else {
            this.logInters("The inters next activity start and this activity finish!");
            Intent intent = this.nextIntent;
            if (intent == null) {
                this.nextIntent = new Intent(this.activity, (Class<T>) null);
            }

            Activity current = this.activity;
            Intrinsics.checkNotNull(current);
            // The next activity starts before the current one finishes, and nextIntent is cleared
            // afterwards so the same intent is not launched twice.
            current.startActivity(this.nextIntent);
            current = this.activity;
            Intrinsics.checkNotNull(current);
            current.finish();
            this.nextIntent = null;
        }

    }
}
