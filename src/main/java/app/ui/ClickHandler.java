package app.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.core.UiUtils;

import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import navigation.NavigationUtils;

/**
 * Shared click listener; kind selects the target. Kind 2: the prayer settings screen's monthly row
 * opens the month's times.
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
        switch (kind) {
            case 2: {
                PTSettingsFragment fragment = (PTSettingsFragment) target;
                if (!UiUtils.isFragmentInvalid(fragment)) {
                    NavigationUtils.navigate(NavHostFragment.findNavController(fragment), R.id.pt_settings_to_monthly, R.id.pt_nav_settings, null);
                }
                break;
            }
            default:
                break;
        }
    }
}
