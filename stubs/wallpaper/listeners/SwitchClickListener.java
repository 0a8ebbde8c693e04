// TEMPORARY: the prayer-times branch (kind 1, the reminder's Monday toggle) of src/main/java/wallpaper/listeners/SwitchClickListener.java,
// copied; the real file stays left out until its wallpaper and rate popup branches compile. Delete this file then.
package wallpaper.listeners;

import android.view.View;

import app.prayertimes.AppSettings;

import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import prefs.PrefsStore;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            PTReminderFragment fragment = (PTReminderFragment) target;
            if (fragment.getContext() != null) {
                boolean enabled = !AppSettings.isMondayEnabled(fragment.getContext());
                PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_monday_key", enabled);
                fragment.updateMonday();
                if (enabled) {
                    fragment.rescheduleAlarm(2);
                } else {
                    fragment.scheduleAlarms();
                }
            }
        }
    }
}
