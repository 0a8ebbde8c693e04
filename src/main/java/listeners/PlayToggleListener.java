package listeners;

import android.view.View;

import app.prayertimes.AppSettings;

import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import prefs.PrefsStore;

/**
 * Shared click listener, picked by kind. Kind 1 is the reminder's Sunday toggle, like the other
 * weekdays: enabling Sunday (code 1) schedules the alarms unless another day already did, and
 * disabling it cancels them once no day is left.
 */
public final class PlayToggleListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public PlayToggleListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            PTReminderFragment fragment = (PTReminderFragment) target;
            if (fragment.getContext() != null) {
                boolean enabled = !AppSettings.isSundayEnabled(fragment.getContext());
                PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_sunday_key", enabled);
                fragment.updateSunday();
                if (enabled) {
                    fragment.rescheduleAlarm(1);
                } else {
                    fragment.scheduleAlarms();
                }
            }
        }
    }
}
