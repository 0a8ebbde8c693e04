/*
 * One click listener shared by three screens, choosing its action from kind: 0 dismisses an
 * AlertDialog target, 1 navigates from the home fragment to the favorites destination, and any
 * other value flips the prayer-reminder vibrate preference. Each branch casts target unchecked, so
 * its type must match the kind.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.fragments.IW_HomeFragment;
import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import app.prayertimes.AppSettings;
import prefs.PrefsStore;
import navigation.NavigationUtils;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: /* Dialog button: dismisses the dialog */ {
                androidx.appcompat.app.AlertDialog alertDialog =
                    (androidx.appcompat.app.AlertDialog) target;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                break;
            }
            case 1: /* Favorite button: navigate to favorites fragment */ {
                IW_HomeFragment homeFragment =
                    (IW_HomeFragment) target;
                NavigationUtils.navigate(homeFragment.activity.navController,
                    R.id.action_IW_HomeFragment_to_IW_FavoriteFragment,
                    R.id.IW_HomeFragment, null);
                break;
            }
            default: /* Prayer reminder vibrate toggle */ {
                PTReminderFragment prefFragment =
                    (PTReminderFragment) target;
                // Does nothing when getContext() returns null.
                if (prefFragment.getContext() != null) {
                    // Stores the negation of the current setting, e.g. true becomes false, then
                    // refreshes the switch so the screen matches the stored value.
                    boolean vibrate = AppSettings.isVibrateEnabled(prefFragment.getContext());
                    PrefsStore.putBoolean(prefFragment.getContext(), "ptr_settings_name", "ptr_vibrate_key", !vibrate);
                    prefFragment.updateVibrateSwitch();
                }
                break;
            }
        }
    }

    /**
     * Argument order is target first, then kind.
     */
    public ClickHandler2(Object target, int type) {
        this.kind = type;
        this.target = target;
    }
}
