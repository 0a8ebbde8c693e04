package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.IslamicCallerScreenActivity;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.AdhanTimeData;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Module;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Pray;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.PrayerTime;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.TimeData;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.AppRunnerAccess;

import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import mapping.NextPrayerFunction;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Pair;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    private IslamicCallerScreenActivity activity;
    private HomeFragment home;

    @Before
    public void start() {
        activity = (IslamicCallerScreenActivity) AppRunnerAccess.startApp();
        home = (HomeFragment) current(activity);
    }

    public static Fragment current(IslamicCallerScreenActivity activity) {
        // The main activity's nav host is fragmentContainerView. Its primary navigation fragment
        // is the destination on screen.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeShowsTheThemesThePrayerHeaderAndTheModuleTiles() {
        RecyclerView themes = home.getBinding().listView;
        assertEquals(6, themes.getAdapter().getItemCount());
        CallScreen first = ((app.ui.callscreen.CallScreenAdapter) themes.getAdapter()).screens.get(0);
        assertTrue(first.getUrl(), first.getUrl().endsWith("/media/callscreens/theme_green.png"));
        assertEquals("Istanbul", home.getBinding().titleText.getText().toString());
        // Times show as HH:mm, and labelText4 is a prayer name followed by a time.
        assertTrue(home.getBinding().labelText1.getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(home.getBinding().labelText3.getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(home.getBinding().labelText4.getText().toString().matches("[A-Z][a-z]+ \\d\\d:\\d\\d"));
        // Before Maghrib the label names it as the header does ("Maghrib 17:36"), not as the code spells it.
        Map<Pray, String> times = ((Pair<Pray, Map<Pray, String>>) home.getViewModel().nextPrayer.getValue()).getSecond();
        home.getViewModel().nextPrayer.setValue(new Pair<>(Pray.MAHRIB, times));
        AppRunnerAccess.settle(100);
        assertEquals(home.getBinding().labelText2.getText() + " " + home.getBinding().labelText3.getText(),
                home.getBinding().labelText4.getText().toString());
        // There are nine module tiles in the grid.
        assertEquals(9, home.getBinding().gridView.getAdapter().getItemCount());
    }

    @Test
    public void tappingAThemeOpensItsPreview() {
        RecyclerView themes = home.getBinding().listView;
        themes.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRunnerAccess.settle(500);
        assertEquals(R.id.themePreviewFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(((com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewFragment) current(activity))
                .getViewModel().title.getValue().endsWith("theme_blue.png"));
    }

    @Test
    public void tappingATileLogsItAndStartsItsModule() {
        RecyclerView tiles = home.getBinding().gridView;
        // Each Module constant sits at its ordinal in the grid. Scrolling first lays the row out
        // so its view holder exists. A tap must start the module's launcher class and record an
        // analytics event named after the constant.
        for (Module module : Module.values()) {
            tiles.scrollToPosition(module.ordinal());
            AppRunnerAccess.settle(100);
            tiles.findViewHolderForAdapterPosition(module.ordinal()).itemView.performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(module.name(), started);
            assertEquals(((Class<?>) module.getLauncherClass()).getName(), started.getComponent().getClassName());
            assertTrue(FirebaseAnalytics.getInstance(activity).events.contains(module.name()));
        }
    }

    /**
     * Builds one day from six display strings followed by minutes since midnight for each prayer.
     * With the values used below, fajr 300 is 05:00, 390 is 06:30, 720 is 12:00, 900 is 15:00,
     * maghrib 1080 is 18:00 and isha 1170 is 19:30.
     */
    private static AdhanTimeData day(long fajr, long maghrib, long isha) {
        return new AdhanTimeData(null, "05:00", "06:30", "12:00", "15:00", "18:00", "19:30", fajr, 390, 720, 900, maghrib, isha);
    }

    @Test
    public void theNextPrayerIsTheFirstStillAheadAndAfterIshaItIsFajr() {
        // At 13:00, or 780 minutes, the first time still ahead is 900, which is Asr. At 20:00, or
        // 1200, every time has passed, so the result wraps to Fajr. At 04:00, or 240, Fajr at 300
        // is still ahead.
        PrayerTime times = new PrayerTime("1", "1", "1", new TimeData(Collections.singletonList(day(300, 1080, 1170)), null));
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, 13);
        now.set(Calendar.MINUTE, 0);
        Pair<Pray, Map<Pray, String>> next = NextPrayerFunction.next(Collections.singletonList(times), now);
        assertEquals(Pray.ASR, next.getFirst());
        // The map holds the display strings, so Maghrib reads 18:00.
        assertEquals("18:00", next.getSecond().get(Pray.MAHRIB));
        now.set(Calendar.HOUR_OF_DAY, 20);
        assertEquals(Pray.FAJR, NextPrayerFunction.next(Collections.singletonList(times), now).getFirst());
        now.set(Calendar.HOUR_OF_DAY, 4);
        assertEquals(Pray.FAJR, NextPrayerFunction.next(Collections.singletonList(times), now).getFirst());
    }
}
