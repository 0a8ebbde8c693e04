/*
 * Handles a click for one of two screens, chosen by `kind`. Kind 0 flips the reminder sound
 * setting and refreshes its switch. Any other kind returns the counter list to the home screen.
 */
package app.listeners.screen;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.prayertimes.AppSettings;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;
import com.jalvibex.tasbeehcounter.fragments.CounterListFragment;

import prefs.PrefsStore;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment owner;

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final PTReminderFragment fragment = (PTReminderFragment) this.owner;
                // A detached fragment has no context, so the click does nothing.
                if (fragment.getContext() != null) {
                    // The stored value is read and written back inverted, so each click toggles
                    // it.
                    final boolean soundAlarmEnabled = AppSettings.isSoundAlarmEnabled(fragment.getContext());
                    PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_sound_alarm_key", !soundAlarmEnabled);
                    // Runs after the write so the switch shows the new value.
                    fragment.updateSoundSwitch();
                }
                break;
            }
            // `popBackStack(homeFragment, false)` removes the screens above home but keeps home
            // itself.
            default: {
                ((CounterListFragment) this.owner).activity.navController.popBackStack(R.id.homeFragment, false);
            }
        }
    }

    public OptionClickListener(final Fragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
