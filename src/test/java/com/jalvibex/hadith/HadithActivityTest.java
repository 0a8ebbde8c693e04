/*
 * Robolectric tests for HadithActivity. Each test opens the activity, finds its H_HadithFragment
 * inside the navigation host and pumps the main looper until the hadith pager becomes visible. It
 * then checks the page indicator and the texts on the current page. The tests cover paging in the
 * device language beside the Arabic, the saved page number surviving a destroy and reopen, the
 * fallback list for an unlisted language, and the snackbar shown when StandInServer is stopped.
 * Tests set the JVM-wide default Locale before opening the activity, and the default is put back
 * after every test.
 */
package com.jalvibex.hadith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.hadith.HadithSliderAdapter;

import com.jalvibex.hadith.activities.HadithActivity;
import com.jalvibex.hadith.fragments.H_HadithFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HadithActivityTest {
    /**
     * Read when the test instance is built, before a test overwrites the default, so restore can
     * put the device's own locale back.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void restore() {
        Locale.setDefault(deviceLocale);
        // Started again because failedRequestShowsTheSnackbar stops it, and the next test expects
        // it running.
        StandInServer.start();
    }

    @Test
    public void sliderShowsDeviceLanguageBesideArabicAndSwipingMovesOn() throws Exception {
        // Set before open() so the French locale is already in effect when the activity starts and
        // loads its lists.
        Locale.setDefault(Locale.FRENCH);
        H_HadithFragment fragment = loaded(open().get());
        assertPage(fragment, "1 / 7", "Les actions ne valent que par les intentions", "إنما الأعمال بالنيات");

        fragment.binding.viewPager.beginFakeDrag();
        // A leftward drag of 70% of the pager's width goes past the halfway point, so the pager
        // settles on the next page instead of snapping back.
        fragment.binding.viewPager.fakeDragBy(-fragment.binding.viewPager.getWidth() * 0.7f);
        fragment.binding.viewPager.endFakeDrag();
        // Lets the settle animation run on the main looper before the current item is read.
        settle();
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());
        assertPage(fragment, "2 / 7", "Aucun de vous", "لا يؤمن أحدكم");
    }

    @Test
    public void reopeningReturnsToRememberedPagePairedById() throws Exception {
        Locale.setDefault(Locale.FRENCH);
        ActivityController<HadithActivity> first = open();
        // Without smooth scrolling, index 3 (the fourth page) becomes current at once.
        loaded(first.get()).binding.viewPager.setCurrentItem(3, false);
        settle();
        // The page has to be stored by the time the activity is destroyed; the read below defaults
        // to -1, so a missing key fails the assertion.
        first.pause().stop().destroy();
        assertEquals(3L, first.get().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getLong("pageNumber", -1));

        // French has no hadith 4, so its fourth page is hadith 5, shown beside the Arabic of hadith 5.
        H_HadithFragment fragment = loaded(open().get());
        assertEquals(3, fragment.binding.viewPager.getCurrentItem());
        assertPage(fragment, "4 / 7", "Ne te mets pas en colère", "لا تغضب");
    }

    @Test
    public void languageOutsideTheListFallsBackToEnglish() throws Exception {
        Locale.setDefault(Locale.GERMAN);
        assertPage(loaded(open().get()), "1 / 9", "Actions are judged by their intentions", "إنما الأعمال بالنيات");
    }

    @Test
    public void failedRequestShowsTheSnackbar() throws Exception {
        StandInServer.stop();
        HadithActivity activity = open().get();
        // Polls for at most 100 rounds; if the snackbar never appears, message stays null and the
        // next line fails.
        for (int i = 0; i < 100 && activity.findViewById(com.google.android.material.R.id.snackbar_text) == null; i++) {
            settle();
        }
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.h_load_failed), message.getText().toString());
    }

    private static ActivityController<HadithActivity> open() {
        return Robolectric.buildActivity(HadithActivity.class).setup();
    }

    /** Runs the main looper until both lists have arrived and the pager shows. */
    private static H_HadithFragment loaded(HadithActivity activity) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        H_HadithFragment fragment = (H_HadithFragment) host.getChildFragmentManager().getFragments().get(0);
        // Stops after 100 rounds without asserting, so a pager that never shows fails later in
        // assertPage instead.
        for (int i = 0; i < 100 && fragment.binding.viewPager.getVisibility() != View.VISIBLE; i++) {
            settle();
        }
        // One more round, so the pager can lay out and bind its current page after turning
        // visible.
        settle();
        return fragment;
    }

    private static void settle() throws InterruptedException {
        // The sleep gives background work real time to finish; idleFor then moves the paused main
        // looper's clock 500 ms and runs whatever became due.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void assertPage(H_HadithFragment fragment, String indicator, String text, String arabic) {
        assertEquals(indicator, fragment.binding.pageNumberView.getText().toString());
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its child at index 0.
        RecyclerView list = (RecyclerView) fragment.binding.viewPager.getChildAt(0);
        HadithSliderAdapter.HadithViewHolder page = (HadithSliderAdapter.HadithViewHolder)
                list.findViewHolderForAdapterPosition(fragment.binding.viewPager.getCurrentItem());
        // The actual text is the failure message; startsWith is used because the shown text runs
        // beyond the expected opening words.
        assertTrue(page.hadithText.getText().toString(), page.hadithText.getText().toString().startsWith(text));
        assertTrue(page.arabicText.getText().toString(), page.arabicText.getText().toString().startsWith(arabic));
    }
}
