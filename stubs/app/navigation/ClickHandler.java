// TEMPORARY: the prayer-times branch (kind 4, the reminder's Wednesday toggle) of src/main/java/app/navigation/ClickHandler.java,
// copied; the real file stays left out until its tutorial, ringtones, wallpaper and tasbeeh branches compile. Delete this file then.
package app.navigation;

import android.view.View;

import app.prayertimes.AppSettings;

import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import prefs.PrefsStore;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            PTReminderFragment fragment = (PTReminderFragment) target;
            if (fragment.getContext() != null) {
                boolean enabled = !AppSettings.isWednesdayEnabled(fragment.getContext());
                PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_wednesday_key", enabled);
                fragment.updateWednesday();
                if (enabled) {
                    fragment.rescheduleAlarm(4);
                } else {
                    fragment.scheduleAlarms();
                }
            }
        }
    }
}
