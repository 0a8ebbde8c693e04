/*
 * Opens the reminder screen from the settings screen, provided the fragment is still usable.
 */
package app.listeners.screen;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.core.UiUtils;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;

import navigation.NavigationUtils;

public final class SettingsReminderClickListener implements View.OnClickListener {
    public final PTSettingsFragment fragment;

    @Override
    public final void onClick(final View view) {
        final PTSettingsFragment fragment = this.fragment;
        // When the fragment is invalid the click is ignored, so no nav controller is looked up.
        if (!UiUtils.isFragmentInvalid(fragment)) {
            // Uses the settings-to-reminder action; `R.id.pt_nav_settings` is passed alongside it,
            // with no arguments.
            NavigationUtils.navigate(NavHostFragment.findNavController(fragment), R.id.pt_settings_to_reminder, R.id.pt_nav_settings, null);
        }
    }

    public SettingsReminderClickListener(final PTSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
