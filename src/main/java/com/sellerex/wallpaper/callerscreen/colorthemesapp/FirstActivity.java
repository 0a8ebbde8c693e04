/*
 * Runs the launch screen. It shows activity_first and installs the values held by ConfigHolder as
 * Firebase Remote Config defaults. It then sets the minimum fetch interval and submits an hb.a_2
 * with those settings. The IP score check's fraud flag reaches LaunchDecisionCallback, either from
 * a value cached in the checker's preferences or from an IpStatusRequest coroutine. The callback
 * either posts an f_2 for the activity after three seconds or sets up an AdMob interstitial that
 * leads to IslamicCallerScreenActivity.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import ad.AdDelayHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import flags.AppFlags;


import hb.c_2;
import hb.h_2;

import ib.e_2;

import app.core.ConfigHolder;
import app.core.PreferenceStore;
import app.core.UiUtils;

import interstitial.AdMobInterstitialController;

import app.ipcheck.CallbackForwarder;
import app.ipcheck.FraudFlagAction;
import app.ipcheck.IpScoreChecker;
import app.ipcheck.IpStatusRequest;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q5.f_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import timing.LongValueComparator;

import app.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import camera.pipeline.e0_2;
import camera.pipeline.l1_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class FirstActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.layout.activity_first);
        final SharedPreferences sharedPreferences = getSharedPreferences("shared_pref", 0);
        // Mode 0 is MODE_PRIVATE, and a missing at_first_launch key reads as true, so a fresh
        // install counts as a first launch; the value read here is captured by the callback.
        final boolean firstLaunch = sharedPreferences.getBoolean("at_first_launch", true);
        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        Objects.requireNonNull(preferenceStore);
        ConfigHolder configHolder = ConfigHolder.instance;
        if (configHolder == null) {
            // ConfigHolder.instance must be set before this activity is created; otherwise startup
            // stops with this exception.
            throw new IllegalStateException("You should initialize first!");
        }
        Map<String, Object> map = configHolder.values;
        // Assigns the same map object rather than a copy, so PreferenceStore.values and
        // ConfigHolder.values are one map.
        preferenceStore.values = map;
        c_2 remoteConfigClient = preferenceStore.remoteConfig;
        Objects.requireNonNull(remoteConfigClient);
        HashMap map2 = new HashMap();
        // Every default becomes a string. Byte arrays are decoded with the platform default
        // charset and other values use toString, so a null value would throw NullPointerException
        // here.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                map2.put(entry.getKey(), new String((byte[]) value));
            } else {
                map2.put(entry.getKey(), value.toString());
            }
        }
        Task taskForResult = null;
        try {
            new JSONObject();
            taskForResult = remoteConfigClient.e.c(new e_2(new JSONObject(map2), e_2.f, new JSONArray(), new JSONObject())).onSuccessTask(e0_2.w);
        } catch (JSONException exception) {
            // If the defaults cannot be turned into JSON, the error is logged and an already
            // completed task with a null result is used instead, so the listener below is still
            // attached.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception);
            taskForResult = Tasks.forResult(null);
        }
        taskForResult.addOnCompleteListener(l1_2.w);
        // When UiUtils.isDebuggable is true, the minimum fetch interval is 0 s and every launch
        // fetches. Otherwise it is 3600 s, at most one fetch per hour.
        int interval = (preferenceStore.remoteEnabled = UiUtils.isDebuggable(this)) ? 0 : 3600;
        c_2 remoteConfigClient2 = preferenceStore.remoteConfig;
        h_2.a_2 builder = new h_2.a_2();
        long intervalSeconds = interval;
        // interval can only be 0 or 3600 here, so this check never fires.
        if (intervalSeconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + intervalSeconds + " is an invalid argument");
        }
        builder.a = intervalSeconds;
        // Tasks.call runs the hb.a_2 on the executor held in the client's field b rather than on
        // this thread.
        Tasks.call(remoteConfigClient2.b, new hb.a_2(remoteConfigClient2, new h_2(builder)));
        preferenceStore.remoteConfig.a().addOnCompleteListener(new AdDelayHelper());
        IpScoreChecker ipScoreChecker = new IpScoreChecker(this);
        // The callback is attached before either branch below runs.
        ipScoreChecker.callback = new LaunchDecisionCallback(firstLaunch, sharedPreferences, this);
        FraudFlagAction fraudFlagAction = new FraudFlagAction(ipScoreChecker);
        CallbackForwarder callbackForwarder = new CallbackForwarder(ipScoreChecker);
        // A stored fraud_value_exists skips the network check: the saved fraud_user value, false
        // if absent, is passed to the forwarder and no request is made.
        if (ipScoreChecker.prefs.getBoolean("fraud_value_exists", false)) {
            callbackForwarder.setFraudValue(ipScoreChecker.prefs.getBoolean("fraud_user", false));
            Log.d("IP_SCORE", "getIpStatus: returning existingFraudValue: " + callbackForwarder);
            return;
        }
        Log.d("IP_SCORE", "requestIpStatus: requesting...");
        // Otherwise the request runs as a coroutine in a new scope on the IO dispatcher, so
        // onCreate returns without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IpStatusRequest(ipScoreChecker, fraudFlagAction, null));
    }
    /**
     * A one-argument function that receives the fraud flag and picks the next launch step; its
     * three fields are fixed from onCreate at construction.
     */
    public static final class LaunchDecisionCallback extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            // obj is the fraud flag from the IP check and is also kept in the static
            // AppFlags.adsDisabled.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            AppFlags.adsDisabled = booleanValue;
            Intent intent = activity.getIntent();
            // The extra is read only when it is present; a missing intent or extra counts as
            // false.
            boolean manualLauncher = (intent == null || !intent.hasExtra("manual_launcher")) ? false : intent.getBooleanExtra("manual_launcher", false);
            // The interstitial is only shown on a regular, non-first launch by an unflagged user
            if (manualLauncher || firstLaunch) {
                // Both early branches clear at_first_launch so that the next start counts as a
                // regular launch, then post f_2 on the main looper after 3000 ms.
                sharedPreferences.edit().putBoolean("at_first_launch", false).apply();
                new Handler(Looper.getMainLooper()).postDelayed(new f_2(activity, 1), 3000L);
            } else if (booleanValue) {
                sharedPreferences.edit().putBoolean("at_first_launch", false).apply();
                new Handler(Looper.getMainLooper()).postDelayed(new f_2(activity, 1), 3000L);
            } else {
                sharedPreferences.edit().putBoolean("at_first session", false).apply();
                // The controller is configured with the enable_splash_inters flag key, the
                // admob_open_id unit and IslamicCallerScreenActivity as the next screen, and takes
                // its loading dialog settings from PreferenceStore.
                AdMobInterstitialController adMobInterstitialController = new AdMobInterstitialController(activity);
                adMobInterstitialController.nextActivityClass = IslamicCallerScreenActivity.class;
                adMobInterstitialController.adConfigKey = "enable_splash_inters";
                adMobInterstitialController.showWithDelay = PreferenceStore.getBoolean("enable_loading_dialog");
                adMobInterstitialController.showDelayMillis = PreferenceStore.getLong("loading_dialog_duration");
                adMobInterstitialController.adUnitName = "admob_open_id";
                String str = "published";
                Long publishedAt = 1665664416100L;
                adMobInterstitialController.timeoutTag = str;
                adMobInterstitialController.timeoutValue = publishedAt;
                adMobInterstitialController.timeoutMillis = LongValueComparator.of(str, publishedAt);
                // With the flag on, the ad is loaded with show-on-load set, and lifecycle
                // callbacks are registered on the application when the controller has an activity.
                // z.o0_2 is then posted on a main-looper handler after timeoutMillis, and that
                // handler is kept on the controller.
                if (UiUtils.isFlagEnabled(adMobInterstitialController.adConfigKey)) {
                    adMobInterstitialController.shouldShowOnLoad = true;
                    adMobInterstitialController.load();
                    Activity controllerActivity = adMobInterstitialController.activity;
                    if (controllerActivity != null) {
                        controllerActivity.getApplication().registerActivityLifecycleCallbacks(adMobInterstitialController.lifecycleCallbacks);
                    }
                    Handler handler = new Handler(Looper.getMainLooper());
                    adMobInterstitialController.handler = handler;
                    handler.postDelayed(new z.o0_2(adMobInterstitialController, 1), adMobInterstitialController.timeoutMillis);
                } else {
                    // With the flag off, no ad is loaded: completion runs and the next activity
                    // opens at once.
                    adMobInterstitialController.logMessage("The admob inters is not enabled! loadAndShow");
                    adMobInterstitialController.runCompletion();
                    adMobInterstitialController.goToNextActivity();
                }
            }
            return Unit.INSTANCE;
        }
        public final boolean firstLaunch;
        public final FirstActivity activity;
        public final SharedPreferences sharedPreferences;

        public LaunchDecisionCallback(boolean firstLaunch, SharedPreferences sharedPreferences, FirstActivity firstActivity) {
            // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
            super(1);
            this.firstLaunch = firstLaunch;
            this.sharedPreferences = sharedPreferences;
            this.activity = firstActivity;
        }
    }
}
