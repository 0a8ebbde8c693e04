// TEMPORARY: the prayer-times branch (kind 0, the reminder's sound switch) of
// src/main/java/app/listeners/screen/OptionClickListener.java, copied; the real file stays left out until its tasbeeh
// branch compiles. Delete this file then.
package app.listeners.screen;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.prayertimes.AppSettings;

import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import prefs.PrefsStore;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment owner;

    @Override
    public final void onClick(final View view) {
        if (this.kind == 0) {
            final PTReminderFragment fragment = (PTReminderFragment) this.owner;
            if (fragment.getContext() != null) {
                final boolean soundAlarmEnabled = AppSettings.isSoundAlarmEnabled(fragment.getContext());
                PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_sound_alarm_key", !soundAlarmEnabled);
                fragment.updateSoundSwitch();
            }
        }
    }

    public OptionClickListener(final Fragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
