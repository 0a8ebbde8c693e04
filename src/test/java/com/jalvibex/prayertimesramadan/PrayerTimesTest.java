/*
 * Robolectric tests for the main prayer-times screen, plus static helpers that PrayerRemindersTest
 * also uses. expected() computes the times on its own with the adhan library for given
 * coordinates, method, madhab and today's date, formats them as "HH:mm", and the tests compare
 * these with what the screen shows or what the app stored. The UI helpers chain together: open
 * builds the activity, timesScreen and waitForScreen poll the navigation host's primary fragment,
 * firstStart also waits for stored times and dismisses the city picker, and waitFor repeats
 * settle, a short real sleep plus main-looper time, so background loading can finish. Shared state
 * is the "ptr_settings_name" preferences and the default time zone, which setUp sets to Istanbul
 * and restore resets.
 */
package com.jalvibex.prayertimesramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.jalvibex.prayertimesramadan.activities.PrayerTimesRamadanActivity;
import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;
import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;

import app.bindings.PrayerTimesBinding;
import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import models.NextPrayerInfo;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import selection.AdhanSelectListener;

import ui.prayer.ItemDragCallback;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesTest {
    /**
     * Each pair is {latitude, longitude} in degrees, the order expected() passes to Coordinates.
     */
    static final double[] ISTANBUL = {41.0082, 28.9784}, MECCA = {21.4225, 39.8262};
    private final TimeZone deviceZone = TimeZone.getDefault();

    @Before
    public void setUp() {
        StandInServer.start();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul")); // the cities used here keep UTC+3
    }

    @After
    public void restore() {
        TimeZone.setDefault(deviceZone);
        StandInServer.start();
    }

    @Test
    public void opensWithTodaysTimesForTheDefaultCityAndTheNextPrayer() throws Exception {
        // open() only builds the activity; firstStart below waits for the default city's times.
        PrayerTimesRamadanActivity activity = open();
        PrayerTimesFragment fragment = firstStart(activity);
        assertEquals("Turkey, Istanbul", fragment.binding.title.getText().toString());
        // Muslim World League with Hanafi is what a fresh start is expected to use.
        assertTimes(fragment, expected(ISTANBUL, CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.HANAFI));
        String[] names = {"Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"};
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        // current ends as the index of the last prayer whose time is at or before now, or −1 if
        // fajr has not come yet.
        int current = -1;
        for (int i = 0; i < 6; i++) if (timeOf(fragment, i).compareTo(now) <= 0) current = i;
        // Before fajr the current prayer is the previous night's Isha. At 14:00 with dhuhr 13:10
        // and asr 16:40, current is 2, so "Dhuhr" is current and "Asr" is next.
        assertEquals(current < 0 ? "Isha" : names[current], fragment.binding.content.prayerTimeName.getText().toString());
        // After isha (index 5) or before fajr, the next prayer is Fajr.
        assertEquals(current < 0 || current == 5 ? "Fajr" : names[current + 1], fragment.binding.content.nextPrayerTimeName.getText().toString());
        assertTrue(fragment.binding.subtitle.getText().toString().endsWith("min left"));
    }

    @Test
    public void pickingAnotherCityAndMethodGivesTheirTimes() throws Exception {
        PrayerTimesRamadanActivity activity = open();
        PrayerTimesFragment times = firstStart(activity);
        // The search menu item opens the city picker dialog, which ShadowDialog then returns as
        // the latest dialog.
        times.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.editSearch)).setText("mec");
        RecyclerView results = picker.findViewById(R.id.searchRecyclerView);
        settle();
        // Picks the first search result for "mec".
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootLayout).performClick();
        String[] mecca = expected(MECCA, CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.HANAFI);
        // A matching stored fajr means the city's new times have been fetched and saved; the
        // screen is checked only after the picker is closed.
        waitFor(() -> mecca[0].equals(AppSettings.getTodayPrayerTime(activity).fajr));
        picker.findViewById(R.id.btnCancel).performClick();
        assertEquals("Saudi Arabia, Mecca", times.binding.title.getText().toString());
        assertTimes(times, mecca);

        times.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        PTSettingsFragment settings = (PTSettingsFragment) waitForScreen(activity, PTSettingsFragment.class);
        settle();
        settings.binding.calculationMethodsLayout.performClick();
        Dialog methodList = ShadowDialog.getLatestDialog();
        RecyclerView methods = methodList.findViewById(R.id.recyclerView);
        settle();
        methods.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rootLayout).performClick(); // Umm al-Qura
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        String[] ummAlQura = expected(MECCA, CalculationMethod.UMM_AL_QURA, Madhab.HANAFI);
        // Here the stored isha, not the screen, is polled; the times screen is checked only after
        // going back.
        waitFor(() -> ummAlQura[5].equals(AppSettings.getTodayPrayerTime(activity).isha));
        methodList.findViewById(R.id.btnOk).performClick();
        assertEquals("Umm al-Qura University, Makkah", settings.binding.txtCalculationMethodName.getText().toString());
        // Back returns from settings to the times screen, which must then show the Umm al-Qura
        // times.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTimes(timesScreen(activity), ummAlQura);
    }

    @Test
    public void savedCitiesAreReorderedByDraggingAndDeletedAfterASwipe() throws Exception {
        PrayerTimesRamadanActivity activity = open();
        PrayerTimesFragment times = firstStart(activity);
        times.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.editSearch)).setText("mec");
        settle();
        ((RecyclerView) picker.findViewById(R.id.searchRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView saved = picker.findViewById(R.id.recyclerView);
        settle();
        assertEquals("3", AppSettings.getSelectedCities(activity).get(0).id); // Mecca, then Istanbul

        // The drag callback is driven by hand over the saved-cities adapter instead of through
        // touch events.
        ItemDragCallback drag = new ItemDragCallback(times.locationHelper.savedAdapter);
        RecyclerView.ViewHolder mecca = saved.findViewHolderForAdapterPosition(0);
        // onMove moves row 0 (Mecca) onto row 1, and clearView ends the drag; the stored order is
        // checked only after both.
        drag.onMove(saved, mecca, saved.findViewHolderForAdapterPosition(1));
        drag.clearView(saved, mecca); // dropped below Istanbul
        assertEquals("1", AppSettings.getSelectedCities(activity).get(0).id);

        settle();
        // A swipe toward START on row 1, now Mecca, turns its move icon into a delete icon; the
        // click on the icon's layout then removes it, leaving Istanbul (id "1").
        drag.onSwiped(saved.findViewHolderForAdapterPosition(1), ItemTouchHelper.START);
        settle();
        View row = saved.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(R.drawable.pt_ic_delete, iconOf(row.findViewById(R.id.imgMove)));
        row.findViewById(R.id.imgMoveLayout).performClick();
        assertEquals(1, AppSettings.getSelectedCities(activity).size());
        assertEquals("1", AppSettings.getSelectedCities(activity).get(0).id);
    }

    @Test
    public void shafiSectMovesAsrEarlierThanHanafi() throws Exception {
        PrayerTimesRamadanActivity activity = open();
        firstStart(activity).onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        PTSettingsFragment settings = (PTSettingsFragment) waitForScreen(activity, PTSettingsFragment.class);
        assertEquals("Hanafi", settings.binding.txtSectName.getText().toString());
        settings.binding.sectLayout.performClick();
        Dialog sects = ShadowDialog.getLatestDialog();
        RecyclerView list = sects.findViewById(R.id.recyclerView);
        settle();
        // Row 1 of the sect list is Shafi.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rootLayout).performClick();
        sects.findViewById(R.id.btnOk).performClick();
        assertEquals("Shafi", settings.binding.txtSectName.getText().toString());
        String[] hanafi = expected(ISTANBUL, CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.HANAFI);
        String[] shafi = expected(ISTANBUL, CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.SHAFI);
        // Shafi asr uses a shadow factor of one against Hanafi's two, so its "HH:mm" string sorts
        // earlier. This also makes sure the wait below checks a real change.
        assertTrue(shafi[3].compareTo(hanafi[3]) < 0);
        waitFor(() -> shafi[3].equals(AppSettings.getTodayPrayerTime(activity).asr));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTimes(timesScreen(activity), shafi);
    }

    @Test
    public void adhanPickerPreviewsAndSavesTheChosenAdhan() throws Exception {
        // A second adhan URL is registered as 60 s of media with no preparation delay, so the
        // preview can reach STARTED.
        String madinah = "http://127.0.0.1:8765/media/prayer/adhan_madinah.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(madinah), new ShadowMediaPlayer.MediaInfo(60000, 0));
        PrayerTimesRamadanActivity activity = open();
        firstStart(activity).onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        PTSettingsFragment settings = (PTSettingsFragment) waitForScreen(activity, PTSettingsFragment.class);
        assertEquals("Makkah", settings.binding.txtAdhanName.getText().toString());
        settings.binding.adhanLayout.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView adhans = picker.findViewById(R.id.recyclerView);
        settle();
        // Row 1 is the Madinah adhan; a click selects it and starts a preview.
        adhans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rootLayout).performClick();
        settle();
        // The preview player is reached through the picker adapter's listener, cast to
        // AdhanSelectListener.
        MediaPlayer preview = ((AdhanSelectListener) settings.cityHelper.adapter.listener).preview;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(preview).getState());
        assertEquals(DataSource.toDataSource(madinah), shadowOf(preview).getDataSource());
        // Only OK saves the choice to preferences and to the settings row.
        picker.findViewById(R.id.btnOk).performClick();
        assertEquals("Madinah", AppSettings.getAdhan(activity).name);
        assertEquals("Madinah", settings.binding.txtAdhanName.getText().toString());
    }

    @Test
    public void togglingAPrayersAdhanFlipsItsIconAndKey() throws Exception {
        PrayerTimesFragment fragment = timesScreen(open());
        PrayerTimesBinding b = fragment.binding.prayerTimes;
        View[] rows = {b.facrAlarmLayout, b.sunriseAlarmLayout, b.dhuhrAlarmLayout, b.asrAlarmLayout, b.magribAlarmLayout, b.ishaAlarmLayout};
        ImageView[] icons = {b.facrAlarmIcon, b.sunriseAlarmIcon, b.dhuhrAlarmIcon, b.asrAlarmIcon, b.magribAlarmIcon, b.ishaAlarmIcon};
        String[] keys = {"facr", "sunrise", "dhuhr", "asr", "magrib", "isha"};
        SharedPreferences settings = context().getSharedPreferences("ptr_settings_name", 0);
        for (int i = 0; i < 6; i++) {
            // The first click turns the prayer's adhan on; the icon may be in its passive or
            // active form, since both are accepted.
            rows[i].performClick();
            assertTrue(keys[i], settings.getBoolean("ptr_" + keys[i] + "_alarm_key", false));
            assertTrue(keys[i], iconOf(icons[i]) == R.drawable.ptr_ic_alarm_on_passive || iconOf(icons[i]) == R.drawable.ptr_ic_alarm_on_active);
            rows[i].performClick();
            // The default here is true, so a key that was never written fails the check instead of
            // passing.
            assertFalse(keys[i], settings.getBoolean("ptr_" + keys[i] + "_alarm_key", true));
            assertTrue(keys[i], iconOf(icons[i]) == R.drawable.ptr_ic_alarm_off_passive || iconOf(icons[i]) == R.drawable.ptr_ic_alarm_off_active);
        }
    }

    @Test
    public void afterIshaAndBeforeFajrTheNightBelongsToIshaAndCountsToFajr() throws Exception {
        // Near midnight the stored times would belong to the wrong day, so the test waits until
        // after midnight.
        awayFromMidnight();
        StandInServer.stop(); // only the stored times below are shown
        Context context = context();
        store(context, "00:00", "05:00"); // every time of today has passed
        // With every one of today's times past, the next prayer index is 6 and the Isha night is
        // active; the count runs to tomorrow's fajr at 05:00.
        NextPrayerInfo afterIsha = PrayerTimeHelper.getNextPrayerInfo(context);
        assertTrue(afterIsha.ishaActive);
        assertEquals(6, afterIsha.index);
        assertTimeLeft(afterIsha, LocalDate.now().plusDays(1).atTime(5, 0));

        PrayerTimesFragment fragment = timesScreen(open());
        assertEquals("Isha", fragment.binding.content.prayerTimeName.getText().toString());
        assertEquals("Fajr", fragment.binding.content.nextPrayerTimeName.getText().toString());
        // At night the isha icon is active and the fajr icon passive.
        assertEquals(R.drawable.ptr_ic_time_isha_active, iconOf(fragment.binding.prayerTimes.ishaIcon));
        assertEquals(R.drawable.ptr_ic_time_fajr_passive, iconOf(fragment.binding.prayerTimes.facrIcon));

        store(context, "23:59", "05:00"); // past midnight: no time of today has come yet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55)); // the screen's own refresh
        // Before fajr, index 0 counts to today's stored fajr, 23:59, and the screen keeps Isha as
        // the current prayer.
        NextPrayerInfo beforeFajr = PrayerTimeHelper.getNextPrayerInfo(context);
        assertTrue(beforeFajr.beforeFajr);
        assertEquals(0, beforeFajr.index);
        assertTimeLeft(beforeFajr, LocalDate.now().atTime(23, 59));
        assertEquals("Isha", fragment.binding.content.prayerTimeName.getText().toString());
        assertEquals("23:59", fragment.binding.content.nextPrayerTime.getText().toString());
        assertEquals(R.drawable.ptr_ic_time_isha_active, iconOf(fragment.binding.prayerTimes.ishaIcon));
        // The subtitle shows the same countdown text that getNextPrayerInfo builds.
        assertEquals(beforeFajr.text, fragment.binding.subtitle.getText().toString());
    }

    /** Saves a city, a method and today's six times all at one time, with tomorrow's fajr. */
    static void store(Context context, String today, String tomorrowFajr) {
        String city = "[{\"id\":\"1\",\"name\":\"Istanbul\",\"country\":\"Turkey\"}]";
        // %2$s reuses the second argument, so fajr and the other five times are all the same
        // value; the tomorrow string gets tomorrowFajr for all six.
        String day = "{\"date\":\"%sT00:00:00Z\",\"fajr\":\"%s\",\"sunrise\":\"%2$s\",\"dhuhr\":\"%2$s\",\"asr\":\"%2$s\",\"maghrib\":\"%2$s\",\"isha\":\"%2$s\"}";
        // A single saved city (Istanbul, id "1") and the Muslim World League method sit beside the
        // two days of times.
        context.getSharedPreferences("ptr_settings_name", 0).edit()
                .putString("ptr_city_selected_list_key", city)
                .putString("ptr_calculation_method_key", "{\"id\":\"5b96e1fb387afb321b155129\",\"name\":\"Muslim World League\"}")
                .putString("ptr_today_prayer_time_key", String.format(day, LocalDate.now(), today))
                .putString("ptr_tomorrow_prayer_time_key", String.format(day, LocalDate.now().plusDays(1), tomorrowFajr)).commit();
    }

    /** The text counts whole hours and minutes to the next time (a minute may tick while checking). */
    static void assertTimeLeft(NextPrayerInfo info, LocalDateTime next) {
        // Seconds from now to the next time; info.text was built a little earlier, so the count
        // here can only be the same or smaller.
        long before = Duration.between(LocalDateTime.now(), next).getSeconds();
        String text = info.text;
        // Both the count and the count one minute shorter are accepted. 5400 s gives "1 h 30 min
        // left" and 5340 s gives "1 h 29 min left".
        String expected = timeLeft(before), also = timeLeft(before - 60);
        assertTrue(text + " is not " + expected, text.equals(expected) || text.equals(also));
    }

    static String timeLeft(long seconds) {
        // Hours are left out when zero: 600 s gives "10 min left".
        long hours = seconds / 3600, minutes = seconds % 3600 / 60;
        return (hours > 0 ? hours + " h " : "") + minutes + " min left";
    }

    /** The rules above hold at any time of day but the minute before midnight. */
    static void awayFromMidnight() throws InterruptedException {
        LocalTime now = LocalTime.now();
        // After 23:58 it sleeps until past midnight: LocalTime.MAX is just before 24:00, so at
        // 23:59:30 it sleeps about 30 s plus 5000 ms.
        if (now.isAfter(LocalTime.of(23, 58))) Thread.sleep(Duration.between(now, LocalTime.MAX).toMillis() + 5000);
    }

    /** A first start asks for a city while the default one loads; closing the picker shows its times. */
    static PrayerTimesFragment firstStart(PrayerTimesRamadanActivity activity) throws Exception {
        PrayerTimesFragment fragment = timesScreen(activity);
        // The default city's times must be stored before the picker is dismissed; the times screen
        // is filled from them.
        waitFor(() -> AppSettings.getTodayPrayerTime(activity) != null);
        // On a first start the latest dialog is the city picker, and cancelling it leaves the
        // default city.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        return fragment;
    }

    static PrayerTimesRamadanActivity open() {
        // setup() drives the activity through create, start, resume and visible in one call.
        return Robolectric.buildActivity(PrayerTimesRamadanActivity.class).setup().get();
    }

    static PrayerTimesFragment timesScreen(PrayerTimesRamadanActivity activity) throws Exception {
        return (PrayerTimesFragment) waitForScreen(activity, PrayerTimesFragment.class);
    }

    static Fragment waitForScreen(PrayerTimesRamadanActivity activity, Class<?> type) throws Exception {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pt_nav_host_fragment);
        // The navigation host's primary fragment is the screen on display, so matching its type
        // means navigation has finished.
        waitFor(() -> type.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment()));
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String[] expected(double[] city, CalculationMethod method, Madhab madhab) {
        CalculationParameters parameters = method.getParameters();
        // The madhab is set on the method's parameters before computing, which is what moves asr.
        parameters.madhab = madhab;
        LocalDate today = LocalDate.now();
        // Times are computed for today's calendar date in the default zone; SimpleDateFormat then
        // prints them in that zone, Istanbul in these tests.
        PrayerTimes t = new PrayerTimes(new Coordinates(city[0], city[1]), new DateComponents(today.getYear(), today.getMonthValue(), today.getDayOfMonth()), parameters);
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        return new String[]{hhmm.format(t.fajr), hhmm.format(t.sunrise), hhmm.format(t.dhuhr), hhmm.format(t.asr), hhmm.format(t.maghrib), hhmm.format(t.isha)};
    }

    static String timeOf(PrayerTimesFragment fragment, int prayer) {
        PrayerTimesBinding b = fragment.binding.prayerTimes;
        // Index 0 to 5 follows fajr, sunrise, dhuhr, asr, maghrib, isha, using the layout's own id
        // spellings.
        return new android.widget.TextView[]{b.facrTime, b.sunriseTime, b.dhuhrTime, b.asrTime, b.magribTime, b.ishaTime}[prayer].getText().toString();
    }

    static boolean timesShown(PrayerTimesFragment fragment, String[] times) {
        for (int i = 0; i < 6; i++) if (!times[i].equals(timeOf(fragment, i))) return false;
        return true;
    }

    static void assertTimes(PrayerTimesFragment fragment, String[] times) {
        for (int i = 0; i < 6; i++) assertEquals(times[i], timeOf(fragment, i));
    }

    static int iconOf(ImageView view) {
        // The drawable's source resource id lets a test compare icons by their R.drawable value.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static Context context() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and lets the stand-in server answer) until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of settle, each about 50 ms of sleep and 200 ms of looper time. The
        // condition is checked once more at the end, so a timeout fails with a message instead of
        // returning quietly.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) settle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    static void settle() throws InterruptedException {
        // The real sleep gives other threads time to post their results; idleFor then moves the
        // main looper's clock 200 ms and runs whatever has become due.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
