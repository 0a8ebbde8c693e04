/*
 * Navigates from the prayer settings screen to the Ramadan calendar through NavigationUtils,
 * passing pt_nav_settings alongside the action.
 */
package buttons;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.core.UiUtils;

import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import navigation.NavigationUtils;

/**
 * The settings screen's Ramadan calendar row (kind 3): opens the calendar.
 */
public final class BackClickListener implements View.OnClickListener {
    public final PTSettingsFragment fragment;

    public BackClickListener(PTSettingsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Skips navigation when UiUtils judges the fragment invalid, so findNavController is not
        // called on it.
        if (!UiUtils.isFragmentInvalid(fragment)) {
            NavigationUtils.navigate(NavHostFragment.findNavController(fragment), R.id.pt_settings_to_ramadan_calendar, R.id.pt_nav_settings, null);
        }
    }
}
