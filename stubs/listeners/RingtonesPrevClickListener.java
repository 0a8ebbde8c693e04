// TEMPORARY: the prayer-times branch (kind 1, the reminder's Saturday toggle) of src/main/java/listeners/RingtonesPrevClickListener.java,
// copied; the real file stays left out until its ringtones and tasbeeh branches compile. Delete this file then.
package listeners;

import android.view.View;

import app.prayertimes.AppSettings;

import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import prefs.PrefsStore;

public final class RingtonesPrevClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.o_2 target;

    public RingtonesPrevClickListener(androidx.fragment.app.o_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            PTReminderFragment fragment = (PTReminderFragment) target;
            if (fragment.getContext() != null) {
                boolean enabled = !AppSettings.isSaturdayEnabled(fragment.getContext());
                PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_saturday_key", enabled);
                fragment.updateSaturday();
                if (enabled) {
                    fragment.rescheduleAlarm(7);
                } else {
                    fragment.scheduleAlarms();
                }
            }
        }
    }
}
