/*
 * Robolectric tests of the app's notifications. The application start shows the default
 * notification and sets a repeating alarm that shows the periodic one, and remote-config keys
 * switch each off or change the alarm's interval. Tests read the shown notifications and scheduled
 * alarms from the shadows. They change config by replacing PreferenceStore's value map, then build
 * NotificationHelper objects by hand and schedule again.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.HashMap;
import java.util.List;

import app.core.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    static final long HOUR = 60 * 60 * 1000L;
    final Application app = RuntimeEnvironment.getApplication();
    final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    /**
     * Robolectric makes a fresh application for each test, so these handles see only what that
     * test's start and steps posted or scheduled.
     */
    final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    /** The one notification shown (both kinds share one id). */
    Notification shown() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** Sets one remote-config value over the defaults the start handed to PreferenceStore. */
    static void setConfig(String key, Object value) {
        // A copy is edited and assigned back rather than putting into the live map, which leaves
        // the previous map untouched.
        HashMap<String, Object> values = new HashMap<>(PreferenceStore.getInstance().values);
        values.put(key, value);
        PreferenceStore.getInstance().values = values;
    }

    /** A helper set up as MyApplication sets up the periodic one, scheduled again. */
    void schedulePeriodic() {
        NotificationHelper periodic = new NotificationHelper(app);
        periodic.enableKey = "enable_periodic_notification";
        periodic.titleKey = "periodic_notification_title";
        periodic.messageKey = "periodic_notification_text";
        periodic.frequencyKey = "periodic_notification_frequency";
        periodic.smallIcon = R.drawable.notif_icon_islamic_call;
        // schedule reads the keys from PreferenceStore when it is called, so setConfig has to come
        // before it.
        periodic.schedule();
    }

    void fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        alarms.fireAlarm(alarm);
        // Idling runs whatever the alarm's delivery queued on the main looper before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheDefaultNotificationAndTheDailyAlarmShowsThePeriodicOne() {
        // No call here triggers a notification: the application start already posted this one.
        Notification notification = shown();
        assertEquals("1", notification.getChannelId());
        assertEquals("Do your Muslim's Duty", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Take Wudu, Perform Salat & Pray", notification.extras.getString(Notification.EXTRA_TEXT));
        // The tap is checked through the PendingIntent's saved intent: it opens FirstActivity with
        // manual_launcher set.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.sellerex.wallpaper.callerscreen.colorthemesapp.FirstActivity", tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("manual_launcher", false));

        // The start left the periodic alarm: a wake-up alarm repeating every 24 hours when no
        // frequency is set in config.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(24 * HOUR, alarm.interval);
        fire(alarm);
        notification = shown();
        // Channel 2 and the new text show that the periodic notification replaced the default one
        // under the shared id.
        assertEquals("2", notification.getChannelId());
        assertEquals("Restful Islamic ringtones\uD83C\uDFB5", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Islamic ringtones and themes for your contact\uD83D\uDD4C", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(shadowOf(notification.contentIntent).getSavedIntent().getBooleanExtra("manual_launcher", false));
    }

    @Test
    public void aDisabledKeyShowsNothingAndStopsThePeriodicAlarm() {
        // Clears the start's notification so the final count reflects only what this test does.
        notifications.cancelAll();
        setConfig("enable_periodic_notification", false);
        // The alarm still set finds its key off and shows nothing; scheduling again stops it.
        fire(alarms.peekNextScheduledAlarm());
        schedulePeriodic();
        assertNull(alarms.peekNextScheduledAlarm());
        // The default helper gets no frequencyKey; with its enable key off, schedule posts
        // nothing.
        setConfig("enable_default_notification", false);
        NotificationHelper defaults = new NotificationHelper(app);
        defaults.enableKey = "enable_default_notification";
        defaults.titleKey = "default_notification_title";
        defaults.messageKey = "default_notification_text";
        defaults.smallIcon = R.drawable.notif_icon_islamic_call;
        defaults.schedule();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void theAlarmFollowsTheFrequencyAndKeepsToTheLastFiring() {
        fire(alarms.peekNextScheduledAlarm());
        // Fired two hours ago; now every 6 hours: the next one comes in 4.
        app.getSharedPreferences("shared_pref", 0).edit().putLong("last_triggered_time", System.currentTimeMillis() - 2 * HOUR).apply();
        setConfig("periodic_notification_frequency", 6);
        long now = System.currentTimeMillis();
        schedulePeriodic();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Scheduling again replaces the earlier alarm instead of adding a second one.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(6 * HOUR, alarm.interval);
        // The 1000 ms delta covers the clock moving between reading now and schedule reading it.
        assertEquals(now + 4 * HOUR, alarm.triggerAtTime, 1000);
        // Zero hours sets no alarm and stops the one running.
        setConfig("periodic_notification_frequency", 0);
        schedulePeriodic();
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
