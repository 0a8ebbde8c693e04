// TEMPORARY: the prayer-times branch (kind 2, the reminder's Friday toggle) of src/main/java/app/ui/listeners/FragmentClickListener.java,
// copied; the real file stays left out until its compass, ringtones and tasbeeh branches compile. Delete this file then.
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;import app.prayertimes.AppSettings;

import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import prefs.PrefsStore;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    public FragmentClickListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            PTReminderFragment fragment = (PTReminderFragment) target;
            if (fragment.getContext() != null) {
                boolean enabled = !AppSettings.isFridayEnabled(fragment.getContext());
                PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_friday_key", enabled);
                fragment.updateFriday();
                if (enabled) {
                    fragment.rescheduleAlarm(6);
                } else {
                    fragment.scheduleAlarms();
                }
            }
        }
    }
}
