/*
 * Robolectric tests for the reminder side of the prayer-times module: the reminder settings
 * screen, the alarm receiver, the adhan screen and its notification fallback, the foreground
 * service, the Ramadan calendar and the monthly list. Most tests seed the "ptr_settings_name"
 * preferences through store(), hand an intent straight to PTReminderAlarmReceiver.onReceive, and
 * then read back scheduled alarms, started activities or posted notifications from Robolectric's
 * shadows. The alarms() helper keeps only the alarms whose PendingIntent targets the receiver, so
 * alarm() and assertAlarm() can find a prayer's alarm by request code. The screen-driving helpers
 * (open, firstStart, waitForScreen, settle, waitFor) come from PrayerTimesTest. setUp has to run
 * first: it sets the Istanbul zone and registers the ADHAN media, and the stored "HH:mm" times and
 * the expected trigger strings depend on both.
 */
package com.jalvibex.prayertimesramadan;

import static com.jalvibex.prayertimesramadan.PrayerTimesTest.context;
import static com.jalvibex.prayertimesramadan.PrayerTimesTest.firstStart;
import static com.jalvibex.prayertimesramadan.PrayerTimesTest.iconOf;
import static com.jalvibex.prayertimesramadan.PrayerTimesTest.open;
import static com.jalvibex.prayertimesramadan.PrayerTimesTest.settle;
import static com.jalvibex.prayertimesramadan.PrayerTimesTest.waitFor;
import static com.jalvibex.prayertimesramadan.PrayerTimesTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import actions.ActionNameTable;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import com.jalvibex.prayertimesramadan.activities.PTAdhanActivity;
import com.jalvibex.prayertimesramadan.activities.PrayerTimesRamadanActivity;
import com.jalvibex.prayertimesramadan.fragments.PTAdhanFragment;
import com.jalvibex.prayertimesramadan.fragments.PTMonthlyFragment;
import com.jalvibex.prayertimesramadan.fragments.PTRamadanCalendarFragment;
import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;
import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;
import com.jalvibex.prayertimesramadan.receivers.PTReminderAlarmReceiver;
import com.jalvibex.prayertimesramadan.services.PrayerTimesService;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import models.PrayerTimes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PrayerRemindersTest {
    /**
     * store() saves this URL as the only and the chosen adhan, and setUp registers it with
     * ShadowMediaPlayer, so the adhan screen's player can start without loading real audio.
     */
    static final String ADHAN = "http://127.0.0.1:8765/media/prayer/adhan_makkah.wav";
    /**
     * This is read when the test instance is built, before setUp changes the default zone, so
     * restore() can put back the JVM's own zone for later test classes.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @Before
    public void setUp() {
        StandInServer.start();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"));
        // The receiver's scheduling code will see exact alarms as allowed.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // MediaInfo takes a 60000 ms duration and a preparation delay of 0, so prepare completes
        // at once and the player can reach STARTED.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ADHAN), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void restore() {
        TimeZone.setDefault(deviceZone);
        StandInServer.start();
    }

    @Test
    public void reminderSettingsSwitchesDaysSnoozeAndVolume() throws Exception {
        PrayerTimesRamadanActivity activity = open();
        // settings() first closes the city picker that a first start shows, then opens the
        // settings screen, where this row leads to the reminder screen.
        settings(activity).binding.reminderLayout.performClick();
        PTReminderFragment reminder = (PTReminderFragment) waitForScreen(activity, PTReminderFragment.class);
        SharedPreferences prefs = prefs();
        // The switches and keys arrays pair by index: reminder, vibrate, sound.
        View[] switches = {reminder.binding.imgReminderSwitch, reminder.binding.imgVibrateSwitch, reminder.binding.imgSoundSwitch};
        String[] keys = {"ptr_reminder_key", "ptr_vibrate_key", "ptr_sound_alarm_key"};
        for (int i = 0; i < 3; i++) {
            ((View) switches[i].getParent()).performClick();
            // getBoolean defaults to false here, so a key that was never written fails the check.
            assertTrue(keys[i], prefs.getBoolean(keys[i], false));
            assertEquals(keys[i], R.drawable.ptr_switch_on, iconOf((android.widget.ImageView) switches[i]));
        }

        // With one weekday on, every one of the six prayers must be armed; assertAlarmsAtNextTimes
        // checks each trigger against the stored times and the clock.
        reminder.binding.mondayLayout.performClick();
        assertTrue(prefs.getBoolean("ptr_monday_key", false));
        assertFalse(prefs.getBoolean("ptr_tuesday_key", false));
        assertAlarmsAtNextTimes();
        reminder.binding.mondayLayout.performClick();
        assertTrue(alarms().isEmpty()); // no day left: the alarms are cancelled

        // "10" is within the limit, so it is stored as the snooze length; after the next line it
        // still reads 10.
        reminder.binding.editTextSnooze.setText("10");
        reminder.binding.editTextSnooze.setText("99"); // refused: more than 60 minutes
        assertEquals(10, prefs.getInt("ptr_snooze_minute_key", 0));
        // The test expects the same number from STREAM_MUSIC as the seek bar's progress, so
        // progress 5 must become volume index 5.
        reminder.binding.seekBarSoundLevel.setProgress(5);
        assertEquals(5, ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aFiringAlarmOpensTheAdhanScreenWhichPlaysAndSnoozes() throws Exception {
        // Every switch and weekday is on and all of today's times are "00:00", so each alarm the
        // receiver arms lands on tomorrow.
        store(true);
        // With overlays allowed the receiver has to start the adhan activity itself; the next test
        // covers the case where they are refused.
        ShadowSettings.setCanDrawOverlays(true);
        // The assertions below pair action nameOf(1) with request code 1231, the fajr alarm.
        new PTReminderAlarmReceiver().onReceive(context(), new Intent(ActionNameTable.nameOf(1)));
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PTAdhanActivity.class.getName(), started.getComponent().getClassName());
        // Today's fajr has passed, so the alarm moves to tomorrow's 06:00 from store().
        assertAlarm(1231, PrayerTimeHelper.getTomorrowDate() + " " + AppSettings.getTomorrowPrayerTime(context()).fajr); // re-armed

        // The activity is built from the intent the receiver started, so it gets the same extras
        // and component.
        ActivityController<PTAdhanActivity> adhan = Robolectric.buildActivity(PTAdhanActivity.class, started).setup();
        PTAdhanFragment fragment = (PTAdhanFragment) adhan.get().getSupportFragmentManager().findFragmentById(R.id.ptr_adhan_fragment);
        // settle() runs the main looper long enough for prepare and start to complete on the
        // player.
        settle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(fragment.mediaPlayer).getState());
        // now is taken before the click, so the snooze delay below is measured from just before
        // the alarm is set.
        long now = System.currentTimeMillis();
        fragment.requireView().findViewById(R.id.btnSnooze).performClick();
        assertNull(fragment.mediaPlayer);
        assertTrue(adhan.get().isFinishing());
        // Request code 1238 is the snooze alarm. store() sets 10 minutes, so the trigger must lie
        // in [now + 600000, now + 605000) ms; the 5 s margin covers the time between reading now
        // and the click.
        long snooze = alarm(1238).triggerAtTime - now;
        assertTrue(String.valueOf(snooze), snooze >= 10 * 60000 && snooze < 10 * 60000 + 5000);
    }

    @Test
    public void withoutOverlayPermissionTheAdhanComesAsAFullScreenNotification() {
        store(true);
        ShadowSettings.setCanDrawOverlays(false);
        // nameOf(4) pairs with request code 1234, the asr alarm.
        new PTReminderAlarmReceiver().onReceive(context(), new Intent(ActionNameTable.nameOf(4)));
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver posts the full-screen notification under id 9010.
        Notification notification = shadowOf(manager).getNotification(9010);
        assertEquals("7010", notification.getChannelId()); // vibrate is on
        // The full-screen PendingIntent's saved intent must target PTAdhanActivity.
        assertEquals(PTAdhanActivity.class.getName(), shadowOf(notification.fullScreenIntent).getSavedIntent().getComponent().getClassName());
        // No activity may be started directly when overlays are refused; the notification is the
        // only way in.
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bootReArmsAllSixForTomorrow() {
        store(true);
        // A boot broadcast goes to the same receiver with the system action and no prayer index.
        new PTReminderAlarmReceiver().onReceive(context(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        PrayerTimes tomorrow = AppSettings.getTomorrowPrayerTime(context());
        String[] times = {tomorrow.fajr, tomorrow.sunrise, tomorrow.dhuhr, tomorrow.asr, tomorrow.maghrib, tomorrow.isha};
        // Request codes 1231 to 1236 follow fajr, sunrise, dhuhr, asr, maghrib, isha. Today's
        // stored times have all passed, so each one expects tomorrow's time from store(), e.g.
        // 1234 at 16:00.
        for (int i = 0; i < 6; i++) assertAlarm(1231 + i, PrayerTimeHelper.getTomorrowDate() + " " + times[i]);
    }

    @Test
    public void aDisabledDayShowsNothingAndPassedTimesRollToTomorrow() {
        store(false); // no weekday on; today's times are all "00:00", so all have passed
        ShadowSettings.setCanDrawOverlays(true);
        // nameOf(3) pairs with request code 1233, dhuhr.
        new PTReminderAlarmReceiver().onReceive(context(), new Intent(ActionNameTable.nameOf(3)));
        // No weekday is on, so nothing may be shown.
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertAlarm(1233, PrayerTimeHelper.getTomorrowDate() + " 13:00"); // still re-armed for tomorrow

        // Index 1 is fajr (request code 1231). Today's "00:00" has passed, so it rolls to
        // tomorrow's 06:00 even when called directly.
        PTReminderAlarmReceiver.scheduleAlarm(context(), 1);
        assertAlarm(1231, PrayerTimeHelper.getTomorrowDate() + " 06:00");
    }

    @Test
    public void theServicePostsTodaysTimesRefreshesOpensTheModuleAndStops() throws Exception {
        store(true);
        // Six distinct times let each notification field be matched to one prayer; the date is
        // today's, so the service takes them as today's times.
        prefs().edit().putString("ptr_today_prayer_time_key", "{\"date\":\"" + LocalDate.now() + "T00:00:00Z\",\"fajr\":\"05:01\","
                + "\"sunrise\":\"06:02\",\"dhuhr\":\"12:03\",\"asr\":\"15:04\",\"maghrib\":\"18:05\",\"isha\":\"19:06\"}").commit();
        StandInServer.stop(); // the stored times stay
        // create() alone runs onCreate, and that is enough to post the foreground notification
        // with id 8000 on channel "7012".
        ServiceController<PrayerTimesService> controller = Robolectric.buildService(PrayerTimesService.class).create();
        PrayerTimesService service = controller.get();
        assertEquals(8000, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("7012", notification.getChannelId());
        // The expanded RemoteViews are inflated into a throwaway FrameLayout so their TextViews
        // can be read.
        View big = notification.bigContentView.apply(service, new FrameLayout(service));
        // ids and times pair by index in prayer order, using the layout's own id spellings.
        int[] ids = {R.id.facrTime, R.id.sunriseTime, R.id.dhuhrTime, R.id.asrTime, R.id.magribTime, R.id.ishaTime};
        String[] times = {"05:01", "06:02", "12:03", "15:04", "18:05", "19:06"};
        for (int i = 0; i < 6; i++) assertEquals(times[i], ((TextView) big.findViewById(ids[i])).getText().toString());
        // A click on the expanded view's root must lead to PrayerTimesRamadanActivity being
        // started.
        big.findViewById(R.id.rootLayout).performClick();
        assertEquals(PrayerTimesRamadanActivity.class.getName(),
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Main-looper time is moved 55 s ahead without waiting, which is enough for the service's
        // timed refresh to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55)); // the refresh starts it again with the start action
        assertEquals(PrayerTimesService.getStartAction(service), shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        // The stop action is the package name followed directly by
        // "PT_ACTION_STOP_FOREGROUND_SERVICE", with no separator. startCommand passes flags 0 and
        // start id 1.
        controller.withIntent(new Intent(service.getPackageName() + "PT_ACTION_STOP_FOREGROUND_SERVICE")).startCommand(0, 1);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).getNotificationShouldRemoved());
    }

    @Test
    public void ramadanCalendarListsThirtyDaysAndCountsDownToIftar() throws Exception {
        PrayerTimesRamadanActivity activity = open();
        PTSettingsFragment settings = settings(activity);
        // A start three days back puts today inside the 30-day Ramadan window, so the calendar is
        // shown instead of the countdown.
        LocalDate start = LocalDate.now().minusDays(3);
        // The start date is stored as "dd.MM.yyyy".
        prefs().edit().putString("ptr_ramadan_start_date_key", start.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))).commit();
        settings.binding.ramadanCalendarLayout.performClick();
        PTRamadanCalendarFragment calendar = (PTRamadanCalendarFragment) waitForScreen(activity, PTRamadanCalendarFragment.class);
        waitFor(() -> calendar.binding.calendarLayout.getVisibility() == View.VISIBLE);
        // The calendar holds 30 days, and its first entry must be the stored start day at midnight
        // UTC.
        assertEquals(30, calendar.dayAdapter.getItemCount());
        assertEquals(start + "T00:00:00Z", ((PrayerTimes) calendar.dayAdapter.items.get(0)).date);
        PrayerTimes today = AppSettings.getTodayPrayerTime(activity), tomorrow = AppSettings.getTomorrowPrayerTime(activity);
        // Zero-padded "HH:mm" strings sort like times, so a string compare decides whether today's
        // maghrib has come.
        boolean iftarPassed = new SimpleDateFormat("HH:mm").format(new Date()).compareTo(today.maghrib) >= 0;
        // Once today's iftar has passed, suhur, iftar and the countdown must all show tomorrow's
        // times.
        PrayerTimes next = iftarPassed ? tomorrow : today;
        assertEquals(next.fajr, calendar.binding.txtSuhur.getText().toString());
        assertEquals(next.maghrib, calendar.binding.txtIftar.getText().toString());
        // Milliseconds from now to the next maghrib, read in the default Istanbul zone.
        long left = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(PrayerTimeHelper.getDatePart(next.date) + " " + next.maghrib).getTime() - System.currentTimeMillis();
        String shown = calendar.binding.txtTimeLeftToIftar.getText().toString();
        // Hours and minutes are shown without zero padding. For example, left = 5430000 ms gives 1
        // h and 30 min (5430000 − 3600000 = 1830000, /60000 = 30), so "1:30" or "1:31" is accepted
        // in case the screen rounds the minute up.
        assertTrue(shown, shown.equals(left / 3600000 + ":" + left % 3600000 / 60000) || shown.equals(left / 3600000 + ":" + (left % 3600000 / 60000 + 1)));
    }

    @Test
    public void ramadanStartComesFromTheBackEndAndShowsItsCountdownOrCalendar() throws Exception {
        PrayerTimesRamadanActivity activity = open();
        settings(activity).binding.ramadanCalendarLayout.performClick();
        PTRamadanCalendarFragment calendar = (PTRamadanCalendarFragment) waitForScreen(activity, PTRamadanCalendarFragment.class);
        // A hidden progress bar means the start date has been fetched and written to preferences.
        waitFor(() -> calendar.binding.progressBarLayout.getVisibility() == View.GONE);
        LocalDate start = LocalDate.parse(prefs().getString("ptr_ramadan_start_date_key", ""), DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        // Month 9, day 1 in the Hijrah calendar is the first of Ramadan, so the fetched start date
        // must fall on that day.
        HijrahDate hijri = HijrahDate.from(start);
        assertEquals(9, hijri.get(ChronoField.MONTH_OF_YEAR));
        assertEquals(1, hijri.get(ChronoField.DAY_OF_MONTH));
        if (start.isAfter(LocalDate.now())) {
            assertEquals(View.VISIBLE, calendar.binding.ramadanLeftLayout.getVisibility());
            // The day count may drop one whole day, so for a start ten days away both 9 and 10
            // pass.
            long days = Long.parseLong(calendar.binding.txtDays.getText().toString());
            assertTrue(days >= start.toEpochDay() - LocalDate.now().toEpochDay() - 1 && days <= start.toEpochDay() - LocalDate.now().toEpochDay());
        } else {
            assertEquals(View.VISIBLE, calendar.binding.calendarLayout.getVisibility());
        }
    }

    @Test
    public void monthlyScreenListsTheMonth() throws Exception {
        PrayerTimesRamadanActivity activity = open();
        settings(activity).binding.monthlyLayout.performClick();
        PTMonthlyFragment monthly = (PTMonthlyFragment) waitForScreen(activity, PTMonthlyFragment.class);
        // The list is filled asynchronously, so the test waits until it holds any item.
        waitFor(() -> monthly.adapter.getItemCount() > 0);
        // One row per day of the current month, so the count follows the month length: 28 to 31.
        assertEquals(LocalDate.now().lengthOfMonth(), monthly.adapter.getItemCount());
        PrayerTimes first = (PrayerTimes) monthly.adapter.items.get(0);
        assertEquals(LocalDate.now().withDayOfMonth(1) + "T00:00:00Z", first.date);
        RecyclerView list = monthly.requireView().findViewById(R.id.recyclerView);
        // Rows are laid out only after the looper runs, so position 0 has no view holder before
        // this.
        settle();
        assertEquals(first.fajr, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtFacr)).getText().toString());
    }

    static PTSettingsFragment settings(PrayerTimesRamadanActivity activity) throws Exception {
        // firstStart waits for today's times and closes the city picker; the settings menu item
        // then navigates to the settings screen.
        firstStart(activity).onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_settings));
        PTSettingsFragment settings = (PTSettingsFragment) waitForScreen(activity, PTSettingsFragment.class);
        // settle() lets the settings screen finish binding its rows before callers click them.
        settle();
        return settings;
    }

    static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; every key the app reads here lives in this file.
        return context().getSharedPreferences("ptr_settings_name", 0);
    }

    /** Saves today's times (all passed: "00:00") and tomorrow's, the adhans, and every switch on. */
    static void store(boolean days) {
        // The template's first %s is the date and the next six are the prayer times in order.
        String day = "{\"date\":\"%sT00:00:00Z\",\"fajr\":\"%s\",\"sunrise\":\"%s\",\"dhuhr\":\"%s\",\"asr\":\"%s\",\"maghrib\":\"%s\",\"isha\":\"%s\"}";
        // One adhan entry is saved both as the whole list and as the chosen adhan.
        String adhan = "{\"name\":\"Makkah\",\"url\":\"" + ADHAN + "\"}";
        // Every one of today's times is "00:00", so at any moment all of them have passed;
        // tomorrow's six times differ, so each alarm can be told apart.
        SharedPreferences.Editor editor = prefs().edit()
                .putString("ptr_today_prayer_time_key", String.format(day, LocalDate.now(), "00:00", "00:00", "00:00", "00:00", "00:00", "00:00"))
                .putString("ptr_tomorrow_prayer_time_key", String.format(day, LocalDate.now().plusDays(1), "06:00", "07:30", "13:00", "16:00", "17:30", "19:00"))
                .putString("ptr_adhan_list_key", "[" + adhan + "]").putString("ptr_adhan_key", adhan)
                .putBoolean("ptr_reminder_key", true).putBoolean("ptr_vibrate_key", true).putBoolean("ptr_sound_alarm_key", true)
                .putInt("ptr_snooze_minute_key", 10);
        // These per-prayer keys use the app's own spellings "facr" and "magrib".
        for (String key : new String[]{"facr", "sunrise", "dhuhr", "asr", "magrib", "isha"}) editor.putBoolean("ptr_" + key + "_alarm_key", true);
        // The days argument sets all seven weekday keys, so false leaves no day on.
        for (String key : new String[]{"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"}) editor.putBoolean("ptr_" + key + "_key", days);
        // commit() writes at once, so the receiver called right after reads these values.
        editor.commit();
    }

    /** The reminder receiver's alarms (the app's periodic notification has one of its own). */
    static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        // An alarm is kept when the component in its PendingIntent's saved intent is
        // PTReminderAlarmReceiver.
        List<ShadowAlarmManager.ScheduledAlarm> reminders = new java.util.ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (PTReminderAlarmReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) reminders.add(alarm);
        }
        return reminders;
    }

    /**
     * Finds an alarm by its PendingIntent request code. A missing alarm throws AssertionError, so
     * it fails the test rather than returning null.
     */
    static ShadowAlarmManager.ScheduledAlarm alarm(int requestCode) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == requestCode) return alarm;
        }
        throw new AssertionError("no alarm " + requestCode);
    }

    static void assertAlarm(int requestCode, String at) {
        ShadowAlarmManager.ScheduledAlarm alarm = alarm(requestCode);
        // Each reminder must be an RTC_WAKEUP alarm, and its trigger time is compared to the
        // minute in the default zone.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(at, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(alarm.triggerAtTime)));
    }

    /** Each of the six prayers is armed at its next time: today's while it is ahead, else tomorrow's. */
    static void assertAlarmsAtNextTimes() {
        // The expected times are read back from what the app stored rather than computed here.
        PrayerTimes today = AppSettings.getTodayPrayerTime(context()), tomorrow = AppSettings.getTomorrowPrayerTime(context());
        String[] todays = {today.fajr, today.sunrise, today.dhuhr, today.asr, today.maghrib, today.isha};
        String[] tomorrows = {tomorrow.fajr, tomorrow.sunrise, tomorrow.dhuhr, tomorrow.asr, tomorrow.maghrib, tomorrow.isha};
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        for (int i = 0; i < 6; i++) {
            // Strictly later only: a prayer whose time equals the current minute counts as passed.
            // At "13:00" with dhuhr "13:00", tomorrow's dhuhr is expected.
            boolean ahead = todays[i].compareTo(now) > 0;
            assertAlarm(1231 + i, (ahead ? PrayerTimeHelper.getTodayDate() + " " + todays[i] : PrayerTimeHelper.getTomorrowDate() + " " + tomorrows[i]));
            // Request code 1231 + i carries action nameOf(i + 1), so the action numbers run from 1
            // for fajr to 6 for isha.
            assertEquals(ActionNameTable.nameOf(i + 1), shadowOf(alarm(1231 + i).operation).getSavedIntent().getAction());
        }
    }
}
