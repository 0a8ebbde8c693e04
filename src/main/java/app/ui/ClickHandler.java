package app.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.core.UiUtils;

import com.jalvibex.dua.activities.DuaActivity;
import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import navigation.NavigationUtils;

/**
 * The dua screen's back button (kind 0): does what the back key does. The prayer settings screen's
 * monthly row (kind 2): opens the month's times.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind does nothing.
        if (kind == 0) {
            ((DuaActivity) target).onBackPressed();
        } else if (kind == 2) {
            PTSettingsFragment fragment = (PTSettingsFragment) target;
            // A fragment that UiUtils reports as invalid is skipped, since findNavController needs
            // it attached.
            if (!UiUtils.isFragmentInvalid(fragment)) {
                NavigationUtils.navigate(NavHostFragment.findNavController(fragment), R.id.pt_settings_to_monthly, R.id.pt_nav_settings, null);
            }
        }
    }
}
