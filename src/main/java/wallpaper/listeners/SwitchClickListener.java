/*
 * Click listener dispatching on kind: 0 goes back from the wallpaper set fragment, 1 toggles the
 * Monday reminder, and any other value forwards the click to the rate popup's rate button so its
 * own handler runs.
 */
package wallpaper.listeners;

import android.view.View;

import app.prayertimes.AppSettings;
import prefs.PrefsStore;

import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;
import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import rate.RatePopup;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                final IW_SetFragment f = (IW_SetFragment) target;
                f.activity.onBackPressed();
                break;
            case 1:
                final PTReminderFragment mf = (PTReminderFragment) target;
                if (mf.getContext() != null) {
                    // Stores the inverted flag and refreshes the view. Enabling then calls
                    // rescheduleAlarm(2), and disabling runs scheduleAlarms; a detached fragment
                    // ignores the click.
                    boolean b = !AppSettings.isMondayEnabled(mf.getContext());
                    PrefsStore.putBoolean(
                            mf.getContext(),
                            "ptr_settings_name",
                            "ptr_monday_key",
                            b);
                    mf.updateMonday();
                    if (b)
                        mf.rescheduleAlarm(2);
                    else
                        mf.scheduleAlarms();
                }
                break;
            default:
                ((RatePopup) target).rateButton.performClick();
                break;
        }
    }
}
