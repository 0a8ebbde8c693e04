/*
 * Keeps a foreground notification up to date with today's prayer times and the current prayer
 * period. onCreate sets up a main-looper handler, builds and shows the notification through
 * updateNotification, then queues refreshTask through scheduleRefresh. updateNotification fills a
 * collapsed and an expanded RemoteViews from AppSettings and styles them from PrayerTimeHelper's
 * next-prayer info, then passes the result to startForeground. onStartCommand accepts two
 * package-prefixed actions: start rebuilds the notification, and stop removes it and ends the
 * service. onDestroy drops any pending refresh, and binding hands every client the same empty
 * binder.
 */
package com.jalvibex.prayertimesramadan.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.appcompat.widget.s0_2;
import androidx.core.app.NotificationCompat;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.activities.PrayerTimesRamadanActivity;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;
import models.PrayerTimes;
import models.NextPrayerInfo;

import app.workers.RefreshTask;

public class PrayerTimesService extends Service {

    /**
     * One binder instance is created per service, and onBind returns it to every client.
     */
    public final LocalBinder binder = new LocalBinder();
    /**
     * Stays null until onCreate runs, and scheduleRefresh and onDestroy both check for that null
     * before using it.
     */
    public Handler handler;
    /**
     * Built when the service object is constructed, before onCreate, so the same Runnable instance
     * is always the one posted and removed on the handler.
     */
    public RefreshTask refreshTask = new RefreshTask(this, 5);
    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Builds the start action by joining the package name and the fixed suffix with no separator.
     * For package "com.example" this gives "com.examplePT_ACTION_START_FOREGROUND_SERVICE", and a
     * null context gives the bare suffix. Senders and onStartCommand must both use this method so
     * that the two strings match exactly.
     */
    public static String getStartAction(Context context)
    {
        return (context == null ? "" : context.getPackageName()) + ("PT_ACTION_START_FOREGROUND_SERVICE");
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // The handler must exist before scheduleRefresh runs, because that method silently does
        // nothing while handler is null.
        handler = new Handler(Looper.getMainLooper());

        // Calling startForeground here, at creation, shows the notification as soon as the service
        // starts instead of waiting for a start command.
        updateNotification();
        scheduleRefresh();
    }

    public final void updateNotification() {

        RemoteViews contentsView = new RemoteViews(getPackageName(), R.layout.ptr_notification);
        RemoteViews contentsViewBig = new RemoteViews(getPackageName(), R.layout.ptr_notification_big);

        // If no prayer times are stored for today, the time fields keep whatever text the layouts
        // define.
        PrayerTimes tt = AppSettings.getTodayPrayerTime(this);
        if (tt != null) {
            contentsView.setTextViewText(R.id.facrTime, tt.fajr);
            contentsViewBig.setTextViewText(R.id.facrTime, tt.fajr);
            contentsView.setTextViewText(R.id.sunriseTime, tt.sunrise);
            contentsViewBig.setTextViewText(R.id.sunriseTime, tt.sunrise);
            contentsView.setTextViewText(R.id.dhuhrTime, tt.dhuhr);
            contentsViewBig.setTextViewText(R.id.dhuhrTime, tt.dhuhr);
            contentsView.setTextViewText(R.id.asrTime, tt.asr);
            contentsViewBig.setTextViewText(R.id.asrTime, tt.asr);
            contentsView.setTextViewText(R.id.magribTime, tt.maghrib);
            contentsViewBig.setTextViewText(R.id.magribTime, tt.maghrib);
            contentsView.setTextViewText(R.id.ishaTime, tt.isha);
            contentsViewBig.setTextViewText(R.id.ishaTime, tt.isha);
        }
        // A null result skips every highlight, icon and colour step below, so the views keep their
        // layout defaults.
        NextPrayerInfo nextPt = PrayerTimeHelper.getNextPrayerInfo(this);
        if (nextPt != null) {
            // s0_2.a applies the color to the small view and returns the color for the big view
            if (nextPt.fajrActive) {
                // Each active branch overwrites the rootLayout background, so if more than one
                // flag is true, the branch that runs last wins, with isha last.
                contentsView.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_fajr);
                contentsViewBig.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_fajr);
                contentsViewBig.setInt(R.id.facrLayout,"setBackgroundColor",s0_2.a(this, R.color.pt_transparent, contentsView, R.id.facrLayout, "setBackgroundColor", this, R.color.pt_transparent));
            } else {
                contentsView.setInt(R.id.facrLayout,"setBackgroundColor", android.R.color.transparent);
                contentsViewBig.setInt(R.id.facrLayout,"setBackgroundColor", android.R.color.transparent);

            }
            if (nextPt.sunriseActive) {
                contentsView.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_sunrise);
                contentsViewBig.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_sunrise);
                contentsViewBig.setInt(R.id.sunriseLayout,"setBackgroundColor",s0_2.a(this, R.color.pt_transparent, contentsView, R.id.sunriseLayout, "setBackgroundColor", this, R.color.pt_transparent));

            } else {
                contentsView.setInt(R.id.sunriseLayout,"setBackgroundColor",android.R.color.transparent);
                contentsViewBig.setInt(R.id.sunriseLayout,"setBackgroundColor",android.R.color.transparent);
            }
            if (nextPt.dhuhrActive) {
                contentsView.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_dhuhr);
                contentsViewBig.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_dhuhr);
                contentsViewBig.setInt(R.id.dhuhrLayout,"setBackgroundColor",s0_2.a(this, R.color.pt_transparent, contentsView, R.id.dhuhrLayout, "setBackgroundColor", this, R.color.pt_transparent));
            } else {
                contentsView.setInt(R.id.dhuhrLayout,"setBackgroundColor",android.R.color.transparent);
                contentsViewBig.setInt(R.id.dhuhrLayout,"setBackgroundColor",android.R.color.transparent);

            }
            if (nextPt.asrActive) {
                contentsView.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_asr);
                contentsViewBig.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_asr);
                contentsViewBig.setInt(R.id.asrLayout,"setBackgroundColor",s0_2.a(this, R.color.pt_transparent, contentsView, R.id.asrLayout, "setBackgroundColor", this, R.color.pt_transparent));

            } else {
                contentsView.setInt(R.id.asrLayout,"setBackgroundColor",android.R.color.transparent);
                contentsViewBig.setInt(R.id.asrLayout,"setBackgroundColor",android.R.color.transparent);

            }
            if (nextPt.maghribActive) {
                contentsView.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_maghrib);
                contentsViewBig.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_maghrib);
                contentsViewBig.setInt(R.id.magribLayout,"setBackgroundColor",s0_2.a(this, R.color.pt_transparent, contentsView, R.id.magribLayout, "setBackgroundColor", this, R.color.pt_transparent));

            } else {
                contentsView.setInt(R.id.magribLayout,"setBackgroundColor",android.R.color.transparent);
                contentsViewBig.setInt(R.id.magribLayout,"setBackgroundColor",android.R.color.transparent);

            }
            // The isha background also covers the period before fajr, so the night styling carries
            // on from isha until fajr becomes active.
            if (nextPt.ishaActive || nextPt.beforeFajr) {
                contentsView.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_ishaa);
                contentsViewBig.setInt(R.id.rootLayout, "setBackgroundResource", R.drawable.ptr_notify_bg_ishaa);
                contentsViewBig.setInt(R.id.ishaLayout,"setBackgroundColor",s0_2.a(this, R.color.pt_transparent, contentsView, R.id.ishaLayout, "setBackgroundColor", this, R.color.pt_transparent));
            } else {
                contentsView.setInt(R.id.ishaLayout,"setBackgroundColor",android.R.color.transparent);
                contentsViewBig.setInt(R.id.ishaLayout,"setBackgroundColor",android.R.color.transparent);

            }
            // The icon, label colour and time colour are each chosen separately for every prayer.
            // Each pair of views receives the same resource id, so the collapsed and expanded
            // layouts always agree.
            int fajrIcon = (nextPt.fajrActive ? R.drawable.ptr_notify_ic_fajr_on : R.drawable.ptr_notify_ic_fajr_off);
            contentsView.setImageViewResource(R.id.facrIcon, fajrIcon);
            contentsViewBig.setImageViewResource(R.id.facrIcon, fajrIcon);
            int fajrDescColor = (nextPt.fajrActive ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.facrDesc, "setTextColor", s0_2.a(this, fajrDescColor, contentsView, R.id.facrDesc, "setTextColor", this, fajrDescColor));
            int fajrTimeColor = (nextPt.fajrActive ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.facrTime, "setTextColor", s0_2.a(this, fajrTimeColor, contentsView, R.id.facrTime, "setTextColor", this, fajrTimeColor));
            int sunriseIcon = (nextPt.sunriseActive ? R.drawable.ptr_notify_ic_sunrise_on : R.drawable.ptr_notify_ic_sunrise_off);
            contentsView.setImageViewResource(R.id.sunriseIcon, sunriseIcon);
            contentsViewBig.setImageViewResource(R.id.sunriseIcon, sunriseIcon);
            int sunriseDescColor = (nextPt.sunriseActive ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.sunriseDesc, "setTextColor", s0_2.a(this, sunriseDescColor, contentsView, R.id.sunriseDesc, "setTextColor", this, sunriseDescColor));
            int sunriseTimeColor = (nextPt.sunriseActive ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.sunriseTime, "setTextColor", s0_2.a(this, sunriseTimeColor, contentsView, R.id.sunriseTime, "setTextColor", this, sunriseTimeColor));
            int dhuhrIcon = (nextPt.dhuhrActive ? R.drawable.ptr_notify_ic_dhuhr_on : R.drawable.ptr_notify_ic_dhuhr_off);
            contentsView.setImageViewResource(R.id.dhuhrIcon, dhuhrIcon);
            contentsViewBig.setImageViewResource(R.id.dhuhrIcon, dhuhrIcon);
            int dhuhrDescColor = (nextPt.dhuhrActive ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.dhuhrDesc, "setTextColor", s0_2.a(this, dhuhrDescColor, contentsView, R.id.dhuhrDesc, "setTextColor", this, dhuhrDescColor));
            int dhuhrTimeColor = (nextPt.dhuhrActive ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.dhuhrTime, "setTextColor", s0_2.a(this, dhuhrTimeColor, contentsView, R.id.dhuhrTime, "setTextColor", this, dhuhrTimeColor));
            int asrIcon = (nextPt.asrActive ? R.drawable.ptr_notify_ic_asr_on : R.drawable.ptr_notify_ic_asr_off);
            contentsView.setImageViewResource(R.id.asrIcon, asrIcon);
            contentsViewBig.setImageViewResource(R.id.asrIcon, asrIcon);
            int asrDescColor = (nextPt.asrActive ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.asrDesc, "setTextColor", s0_2.a(this, asrDescColor, contentsView, R.id.asrDesc, "setTextColor", this, asrDescColor));
            // Unlike the asr icon and label, which read the asrActive field, the asr time colour
            // follows isAsrTimeActive(), so the time can differ in colour from its label.
            int asrTimeColor = (nextPt.isAsrTimeActive() ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.asrTime, "setTextColor", s0_2.a(this, asrTimeColor, contentsView, R.id.asrTime, "setTextColor", this, asrTimeColor));
            // Every maghrib element reads isMaghribTimeActive() rather than the maghribActive
            // field that picks the background above.
            int magribIcon = (nextPt.isMaghribTimeActive() ? R.drawable.ptr_notify_ic_magrib_on : R.drawable.ptr_notify_ic_magrib_off);
            contentsView.setImageViewResource(R.id.magribIcon, magribIcon);
            contentsViewBig.setImageViewResource(R.id.magribIcon, magribIcon);
            int magribDescColor = (nextPt.isMaghribTimeActive() ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.magribDesc, "setTextColor", s0_2.a(this, magribDescColor, contentsView, R.id.magribDesc, "setTextColor", this, magribDescColor));
            int magribTimeColor = (nextPt.isMaghribTimeActive() ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.magribTime, "setTextColor", s0_2.a(this, magribTimeColor, contentsView, R.id.magribTime, "setTextColor", this, magribTimeColor));
            // The isha icon and colours stay on both while isha is active and after it has passed,
            // so later in the night isha still shows as highlighted.
            int ishaIcon = ((nextPt.isIshaActiveNow() || nextPt.isIshaPassedNow()) ? R.drawable.ptr_notify_ic_ishaa_on : R.drawable.ptr_notify_ic_ishaa_off);
            contentsView.setImageViewResource(R.id.ishaIcon, ishaIcon);
            contentsViewBig.setImageViewResource(R.id.ishaIcon, ishaIcon);
            int ishaDescColor = ((nextPt.isIshaActiveNow() || nextPt.isIshaPassedNow()) ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.ishaDesc, "setTextColor", s0_2.a(this, ishaDescColor, contentsView, R.id.ishaDesc, "setTextColor", this, ishaDescColor));
            int ishaTimeColor = ((nextPt.isIshaActiveNow() || nextPt.isIshaPassedNow()) ? R.color.ptr_notify_text_active : R.color.ptr_notify_text_passive);
            contentsViewBig.setInt(R.id.ishaTime, "setTextColor", s0_2.a(this, ishaTimeColor, contentsView, R.id.ishaTime, "setTextColor", this, ishaTimeColor));
        }

        Intent openIntent = new Intent(this, PrayerTimesRamadanActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is launched from a service
        // context, not an activity. SINGLE_TOP reuses the activity if it is already on top of the
        // stack.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent across updates and
        // replaces its extras instead of creating a new one on every refresh. FLAG_IMMUTABLE is
        // required from API 31.
        PendingIntent pe = PendingIntent.getActivity(this, 1, openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Only rootLayout is made clickable, in both layouts, so a tap anywhere in the
        // notification opens the activity.
        contentsView.setOnClickPendingIntent(R.id.rootLayout, pe);
        contentsViewBig.setOnClickPendingIntent(R.id.rootLayout, pe);

        // Priority only affects devices below Android O; from O on, the channel importance set
        // further down controls how the notification is shown.
        int priority = NotificationCompat.PRIORITY_MAX;

        // The channel id is a fixed string, so every refresh refers to the same channel.
        // Recreating a channel that already exists does not reset the sound or vibration settings
        // the user has chosen.
        String CHANNEL_ID = "7012";
        String CHANNEL_TITLE_HUMAN_READABLE = "Channel human readable title";


        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ptr_small_icon);
        builder.setContentTitle(getString(R.string.pt_prayer_times));
        builder.setContentText(getString(R.string.pt_prayer_times));
        // Both custom views are given to the builder, so the system shows the collapsed layout and
        // the expanded one when the user opens the notification.
        builder.setCustomContentView(contentsView);
        builder.setCustomBigContentView(contentsViewBig);

        builder.setPriority(priority);

        int notificationVisibility = NotificationCompat.VISIBILITY_PUBLIC;
        // VISIBILITY_PUBLIC lets the full content show on the lock screen.
        builder.setVisibility(notificationVisibility);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels only exist from API 26. The channel has to be created before startForeground
        // posts a notification that names its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    CHANNEL_ID, CHANNEL_TITLE_HUMAN_READABLE, NotificationManager.IMPORTANCE_DEFAULT
            );
            // The default importance would normally play a sound. The channel is muted, without
            // lights or vibration, so frequent rebuilds stay silent.
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }

        }

        Notification notification = builder.build();
        // The notification id is fixed at 8000, so each call replaces the notification already
        // shown instead of adding another.
        startForeground(8000, notification);
    }



    @Override
    public final void onDestroy() {
        if (handler != null) {
            // Removing the pending refreshTask stops it from running on the main looper after the
            // service has been destroyed.
            handler.removeCallbacks(refreshTask);
        }
        super.onDestroy();
    }

    public static final int NO_FLAGS = 0;
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service after killing it. In that
        // case no action is taken and the method just returns the superclass result.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (getStartAction(getApplicationContext()).equals(action)) {
                updateNotification();
            } else if (("" + (getApplicationContext() == null ? "" : getApplicationContext().getPackageName()) + ("PT_ACTION_STOP_FOREGROUND_SERVICE")).equals(action)) {
                // stopForeground(true) also removes the notification, and stopSelf then leads to
                // onDestroy, which cancels the pending refresh.
                stopForeground(true);
                stopSelf();
            }
        }
        // The superclass result, START_STICKY for current target levels, lets the system restart
        // the service, which is why a null intent must be handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    // Re-posts the refresh task to run again after 55 seconds
    public final synchronized void scheduleRefresh() {
        // Does nothing before onCreate has created the handler.
        if (handler != null) {
            // Removing first keeps at most one pending copy of refreshTask on the handler, so
            // calling this again restarts the 55-second countdown instead of queuing a second run.
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, 55000);
        }
    }

    /**
     * Has no members of its own, so a bound client receives only a handle and no calls into the
     * service through it.
     */
    public final class LocalBinder extends Binder {

    }
}
