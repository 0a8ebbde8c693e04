/*
 * Sets up app-wide services each time the process starts. A fixed map of default settings is
 * installed in both ConfigHolder and PreferenceStore, so the notification helpers scheduled at the
 * end can read those defaults by key. Adjust tracking is then configured with an app token and a
 * five-part app secret copied from ConfigKeys, started, and attached to activity lifecycle
 * callbacks. OneSignal is initialized next, and when its device state can be built, a value from
 * it is passed to Adjust.setPushToken before both notifications are scheduled.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import android.content.Context;

import kotlin.collections.MapsKt;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.onesignal.OSDeviceState;
import com.onesignal.OSSubscriptionState;
import com.onesignal.OneSignal;
import com.onesignal.n2_2;
import com.onesignal.p0_2;
import com.onesignal.q2_2;

import app.core.ConfigHolder;
import app.core.PreferenceStore;

import app.navigation.BaseApplication;

import app.notify.NotificationHelper;

import ads.config.ConfigKeys;

import tracking.AdjustTracker;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class MyApplication extends BaseApplication {

    //==============================================================================================
    //=================================  Initialization Functions ==================================
    //==============================================================================================

    @Override
    public final void onCreate() {
        super.onCreate();

        // The menu_click_frequency and loading_dialog keys are the ones
        // IslamicCallerScreenActivity reads when it builds its interstitial.
        final Map<String, Object> data = MapsKt.mapOf(
                new Pair("enable_splash_inters", true),
                new Pair("enable_menu_click", true),
                new Pair("enable_main_native", true),
                new Pair("published", false),
                new Pair("menu_click_frequency", 3),
                new Pair("enable_default_notification", true),
                new Pair("default_notification_title", "Do your Muslim's Duty"),
                new Pair("default_notification_text", "Take Wudu, Perform Salat & Pray"),
                new Pair("enable_periodic_notification", true),
                new Pair("periodic_notification_title", "Restful Islamic ringtones\uD83C\uDFB5"),
                new Pair("periodic_notification_text", "Islamic ringtones and themes for your contact\uD83D\uDD4C"),
                new Pair("periodic_notification_frequency", 24),
                new Pair("admob_inters_id", "ADMOB_INTERS_ID_PLACEHOLDER"),
                new Pair("admob_native_id", "ADMOB_NATIVE_ID_PLACEHOLDER"),
                new Pair("admob_open_id", "ADMOB_OPEN_ID_PLACEHOLDER"),
                new Pair("ramadan_mode", false),
                new Pair("enable_loading_dialog", true),
                new Pair("loading_dialog_duration", 1500)
        );

        // Initialize ConfigHolder
        ConfigHolder.instance = new ConfigHolder(data, null);
        // The notifications below read these through PreferenceStore before FirstActivity hands them on.
        PreferenceStore.getInstance().values = data;

        //==============================================================================================
        //================================ Analytics Implementations ===================================
        //==============================================================================================

        final AdjustTracker lifecycle = AdjustTracker.instance;
        AdjustTracker.appToken = "ADJUST_APP_TOKEN";

        // Always yields exactly five entries: copyOf truncates a longer array and pads a shorter
        // one with zeros.
        final long[] secretParts = Arrays.copyOf(ConfigKeys.VALUES, 5);
        final ArrayList<Long> secretList = new ArrayList<>(secretParts.length);
        for (long part : secretParts) {
            secretList.add(Long.valueOf(part));
        }
        AdjustTracker.secretInfo = secretList;

        // Throwing Error rather than an Exception stops application start if either value is
        // missing.
        if (AdjustTracker.appToken == null || AdjustTracker.secretInfo.isEmpty()) {
            throw new Error("Adjust app token and secret info cannot be null");
        }

        final AdjustConfig config = new AdjustConfig(this, AdjustTracker.appToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
        // The five parts are passed in list order as the secret id and the four info values that
        // setAppSecret expects.
        long secret_id = ((Number) AdjustTracker.secretInfo.get(0)).longValue();
        long info1 = ((Number) AdjustTracker.secretInfo.get(1)).longValue();
        long info2 = ((Number) AdjustTracker.secretInfo.get(2)).longValue();
        long info3 = ((Number) AdjustTracker.secretInfo.get(3)).longValue();
        long info4 = ((Number) AdjustTracker.secretInfo.get(4)).longValue();
        config.setAppSecret(secret_id, info1, info2, info3, info4);

        // Verbose logging is set alongside the production environment chosen above.
        config.setLogLevel(LogLevel.VERBOSE);

        Adjust.onCreate(config);
        // From here on AdjustTracker receives lifecycle callbacks for every activity in the
        // process.
        this.registerActivityLifecycleCallbacks(lifecycle);

        //==============================================================================================
        //================================ Onesignal Implementations ===================================
        //==============================================================================================

        OneSignal.g = 7;
        OneSignal.f = 1;
        // initWithContext runs before the device state is read below, and setAppId follows it with
        // the id from string resources.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.onesignal_app_id));

        final Context appContext = OneSignal.b;
        final OSDeviceState deviceState;
        // If the context read back is null, an error is logged and deviceState stays null, so no
        // push token is sent to Adjust.
        if (appContext == null) {
            OneSignal.t_3.b("OneSignal.initWithContext has not been called. Could not get OSDeviceState");
            deviceState = null;
        } else {
            final OSSubscriptionState subscriptionState = OneSignal.m(appContext);
            final n2_2 permissionState = OneSignal.k(OneSignal.b);
            final p0_2 emailState = OneSignal.j(OneSignal.b);
            final q2_2 smsState = OneSignal.l(OneSignal.b);
            // The four states read with that context are combined into one OSDeviceState.
            deviceState = new OSDeviceState(subscriptionState, permissionState, emailState, smsState);
        }

        if (deviceState != null) {
            Adjust.setPushToken(deviceState.a, this);
        }

        // Each key names an entry in the defaults map above, so the helper is given key names, not
        // values.
        final var defaultNotification = new NotificationHelper(this);
        defaultNotification.enableKey = "enable_default_notification";
        defaultNotification.titleKey = "default_notification_title";
        defaultNotification.messageKey = "default_notification_text";
        // With frequencyKey null, this helper has no repeat-interval key, unlike the periodic one
        // below.
        defaultNotification.frequencyKey = null;
        defaultNotification.smallIcon = R.drawable.notif_icon_islamic_call;
        defaultNotification.schedule();

        final var periodicNotification = new NotificationHelper(this);
        periodicNotification.enableKey = "enable_periodic_notification";
        periodicNotification.titleKey = "periodic_notification_title";
        periodicNotification.messageKey = "periodic_notification_text";
        // Points at periodic_notification_frequency, whose default in the map above is 24.
        periodicNotification.frequencyKey = "periodic_notification_frequency";
        periodicNotification.smallIcon = R.drawable.notif_icon_islamic_call;
        periodicNotification.schedule();
    }
}
