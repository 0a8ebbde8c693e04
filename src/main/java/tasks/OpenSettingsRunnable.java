/*
 * Runs as a deferred step that navigates the held prayer times fragment's NavController along
 * pt_times_to_settings through NavigationUtils, passing pt_nav_times and no arguments.
 */
package tasks;

import androidx.navigation.fragment.NavHostFragment;

import app.core.UiUtils;

import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import navigation.NavigationUtils;

/**
 * The prayer times screen's settings menu item (kind 2): opens the prayer settings.
 */
public final class OpenSettingsRunnable implements Runnable {
    public final PrayerTimesFragment fragment;

    public OpenSettingsRunnable(PrayerTimesFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Nothing happens when UiUtils reports the fragment invalid, so a step that runs after the
        // screen is gone does not try to navigate.
        if (!UiUtils.isFragmentInvalid(fragment)) {
            NavigationUtils.navigate(NavHostFragment.findNavController(fragment), R.id.pt_times_to_settings, R.id.pt_nav_times, null);
        }
    }
}
