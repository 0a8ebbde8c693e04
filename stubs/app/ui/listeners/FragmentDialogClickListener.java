// TEMPORARY: the prayer-times branch (kind 3, the reminder's Thursday toggle) of src/main/java/app/ui/listeners/FragmentDialogClickListener.java,
// copied; the real file stays left out until its compass, ringtones, wallpaper and tasbeeh branches compile. Delete this file then.
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;import app.prayertimes.AppSettings;

import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import prefs.PrefsStore;

public final class FragmentDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    public FragmentDialogClickListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            PTReminderFragment fragment = (PTReminderFragment) target;
            if (fragment.getContext() != null) {
                boolean enabled = !AppSettings.isThursdayEnabled(fragment.getContext());
                PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_thursday_key", enabled);
                fragment.updateThursday();
                if (enabled) {
                    fragment.rescheduleAlarm(5);
                } else {
                    fragment.scheduleAlarms();
                }
            }
        }
    }
}
