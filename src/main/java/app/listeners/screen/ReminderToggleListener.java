/*
 * Flips the stored reminder setting on each click and refreshes the reminder switch to match.
 */
package app.listeners.screen;

import android.view.View;

import app.prayertimes.AppSettings;

import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import prefs.PrefsStore;

public final class ReminderToggleListener implements View.OnClickListener {
    public final PTReminderFragment fragment;

    @Override
    public final void onClick(final View view) {
        final PTReminderFragment fragment = this.fragment;
        // Without a context the setting is left as it was.
        if (fragment.getContext() != null) {
            final boolean reminderEnabled = AppSettings.isReminderEnabled(fragment.getContext());
            // The current value is read and written back inverted, so two clicks restore it.
            PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_reminder_key", !reminderEnabled);
            // Called after the write so the switch shows the stored value.
            fragment.updateReminderSwitch();
        }
    }

    public ReminderToggleListener(final PTReminderFragment fragment) {
        this.fragment = fragment;
    }
}
