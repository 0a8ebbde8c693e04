/*
 * Drives navigation on the main screen under Robolectric: the exit dialog on back, the rating
 * prompt after returning from theme previews, the menu route to settings with its interstitial and
 * native ad, and the Ramadan section. Each test switches ramadan_mode on in the shared config
 * before starting the app. It then works through the activity's nav controller and checks the
 * current destination id after each step. Helpers tap list rows and let time pass, return the
 * dialog that is currently showing, and search view trees for a type or collect their texts.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ConfigHolder;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.AppRunnerAccess;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.IslamicCallerScreenActivity;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.SpecialForRamadanFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeTest;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BackDialogsSettingsRamadanTest {
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    private IslamicCallerScreenActivity activity;
    private HomeFragment home;

    @Before
    public void start() {
        // This must be set before startApp so that the home screen is built with the Ramadan
        // banner.
        ConfigHolder.instance.values.put("ramadan_mode", true);
        activity = (IslamicCallerScreenActivity) AppRunnerAccess.startApp();
        home = (HomeFragment) HomeTest.current(activity);
    }

    private int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    /**
     * Clicks the row bound at that adapter position. findViewHolderForAdapterPosition returns null
     * for a row that is not laid out, so the position must be on screen. It then lets 500 ms of
     * app time pass so the navigation completes.
     */
    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRunnerAccess.settle(500);
    }

    /** The latest dialog while it shows, else null. */
    private static Dialog shown() {
        // getLatestDialog still returns a dialog after it has been dismissed, hence the isShowing
        // check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Depth-first, parent-first search. It returns the view itself if it matches, otherwise the
     * first match among the children in order, otherwise null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects the text of every TextView in the tree, parent before children and children in
     * order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void backOnHomeAsksToExitCancelStaysYesLeaves() {
        activity.onBackPressed();
        Dialog exit = shown();
        assertNotNull(exit.findViewById(R.id.buttonYes));
        // Cancel closes the dialog and leaves the activity running on home.
        exit.findViewById(R.id.buttonCancel).performClick();
        assertNull(shown());
        assertFalse(activity.isFinishing());
        assertEquals(R.id.homeFragment, destination());

        // A second back press opens the dialog again. Yes finishes the activity once 200 ms have
        // passed and the dialog has closed.
        activity.onBackPressed();
        shown().findViewById(R.id.buttonYes).performClick();
        AppRunnerAccess.settle(200);
        assertNull(shown());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyThirdBackFromAPreviewAsksForARatingUntilFourOrFiveStarsOpenTheStore() {
        // Nine round trips through a preview. The rating dialog must appear on presses 3 and 6 but
        // not on 9: after the four-star answer on press 6 records went_to_market, press 9 shows no
        // dialog.
        for (int press = 1; press <= 9; press++) {
            tap(home.getBinding().listView, 1);
            assertEquals(R.id.themePreviewFragment, destination());
            activity.onBackPressed();
            AppRunnerAccess.settle(300);
            assertEquals(R.id.homeFragment, destination());
            // Fetched again so that the next tap uses the fragment now on top.
            home = (HomeFragment) HomeTest.current(activity);
            // stars stays null when no dialog is showing, or when the dialog has no RatingBar.
            RatingBar stars = shown() == null ? null : find(shown().getWindow().getDecorView(), RatingBar.class);
            assertEquals("press " + press, press % 3 == 0 && press < 9, stars != null);
            if (stars != null) {
                // Five stars drawn; two touched first as a user does, then four.
                int star = ReflectionHelpers.getField(stars, "mSampleWidth");
                // mSampleWidth is the width of one drawn star. Five of them must fill the bar's
                // content width, and the touch positions below rely on this.
                assertEquals(5 * star, stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight());
                long now = SystemClock.uptimeMillis();
                // x lands 1.8 star widths in on press 3 (two stars) and 3.8 on press 6 (four
                // stars), and y is the bar's vertical middle. For example, with a 48 px star and
                // no padding, x is 86.4 or 182.4.
                float x = stars.getPaddingLeft() + star * (press == 3 ? 1.8f : 3.8f), y = stars.getHeight() / 2f;
                // A down and an up 50 ms later at the same point make a tap. The dialog must close
                // after either rating.
                stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                stars.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                AppRunnerAccess.settle(200);
                assertNull(shown());
                // Two stars start nothing. Four stars open the store page for the app's package
                // through ACTION_VIEW.
                Intent store = shadowOf(activity).getNextStartedActivity();
                assertEquals(press == 6, activity.getPreferences().getBoolean("went_to_market", false));
                if (press == 3) {
                    assertNull(store);
                } else {
                    assertEquals(Intent.ACTION_VIEW, store.getAction());
                    assertEquals("market://details?id=com.sellerex.wallpaper.callerscreen.colorthemesapp", store.getDataString());
                }
            }
        }
    }

    @Test
    public void theMenuOpensSettingsWhoseRateRowOpensTheRatePopup() {
        home.getBinding().menuImage.performClick();
        AppRunnerAccess.settle(500);
        // In the first session the menu opens settings with no interstitial.
        assertEquals(R.id.settingsFragment, destination());
        SettingsFragment settings = (SettingsFragment) HomeTest.current(activity);
        // Looks for the title string among the fragment's texts, which checks the screen's content
        // and not only its destination id.
        assertTrue(texts(settings.getView()).contains(activity.getString(R.string.settings_title)));
        settings.binding.rateRow.performClick();
        assertTrue(texts(shown().getWindow().getDecorView()).contains(activity.getString(R.string.rate_now)));
    }

    @Test
    public void outsideTheFirstSessionEveryThirdMenuTapOpensSettingsAfterTheInterstitialAndSettingsShowsItsAd() {
        // Clearing this flag takes the app out of the first session, where the every-third-tap
        // interstitial applies.
        activity.getPreferences().edit().putBoolean("at_first session", false).commit();
        ads.AdShowCounter.showCount = 0;
        for (int tap = 1; tap <= 3; tap++) {
            home.getBinding().menuImage.performClick();
            AppRunnerAccess.settle(500);
            // After 500 ms, taps 1 and 2 are already on settings. Tap 3 is still on home while its
            // interstitial plays.
            assertEquals("tap " + tap, tap == 3 ? R.id.homeFragment : R.id.settingsFragment, destination());
            // Another 2000 ms lets the interstitial finish. Every tap must then end on settings,
            // with a native ad added to nativeContainer.
            AppRunnerAccess.settle(2000);
            assertEquals("tap " + tap, R.id.settingsFragment, destination());
            assertTrue(((SettingsFragment) HomeTest.current(activity)).binding.nativeContainer.getChildCount() > 0);
            activity.onBackPressed();
            AppRunnerAccess.settle(300);
            home = (HomeFragment) HomeTest.current(activity);
        }
    }

    @Test
    public void ramadanModeShowsTheBannerAndTheRamadanThemesOpenTheirPreview() {
        // The banner's root layout is visible because ramadan_mode was set before start.
        assertEquals(View.VISIBLE, home.getBinding().rootLayout.getVisibility());
        home.getBinding().logoImage.performClick();
        AppRunnerAccess.settle(1000);
        assertEquals(R.id.specialForRamadanFragment, destination());
        SpecialForRamadanFragment ramadan = (SpecialForRamadanFragment) HomeTest.current(activity);
        RecyclerView list = ramadan.binding.recyclerView;
        // There are three Ramadan themes, and row 1 must open the lantern image.
        assertEquals(3, list.getAdapter().getItemCount());
        tap(list, 1);
        assertEquals(R.id.themePreviewFragment, destination());
        assertTrue(((ThemePreviewFragment) HomeTest.current(activity)).getViewModel().title.getValue().endsWith("ramadan_lantern.png"));
        // Back from the preview returns to the Ramadan list, not home. The list's back image then
        // pops to home.
        activity.onBackPressed();
        AppRunnerAccess.settle(300);
        assertEquals(R.id.specialForRamadanFragment, destination());
        ((SpecialForRamadanFragment) HomeTest.current(activity)).binding.backImage.performClick();
        AppRunnerAccess.settle(300);
        assertEquals(R.id.homeFragment, destination());
    }
}
