// TEMPORARY: the prayer-times branch (kind 1, the reminder's Tuesday toggle) of src/main/java/wallpaper/listeners/ActionClickListener.java,
// copied; the real file stays left out until its wallpaper, tasbeeh and Wudu branches compile. Delete this file then.
package wallpaper.listeners;

import android.view.View;

import app.prayertimes.AppSettings;

import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import prefs.PrefsStore;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            PTReminderFragment fragment = (PTReminderFragment) target;
            if (fragment.getContext() != null) {
                boolean enabled = !AppSettings.isTuesdayEnabled(fragment.getContext());
                PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_tuesday_key", enabled);
                fragment.updateTuesday();
                if (enabled) {
                    fragment.rescheduleAlarm(3);
                } else {
                    fragment.scheduleAlarms();
                }
            }
        }
    }
}
