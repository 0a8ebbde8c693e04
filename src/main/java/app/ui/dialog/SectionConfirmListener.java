package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import models.CalendarSettings;

/**
 * The sect picker's OK: dismisses, and when the marked sect differs from the one stored when the
 * picker opened (none stored counts as a change) saves it, loads the times again (Asr moves) and
 * refreshes the settings screen's label.
 */
public final class SectionConfirmListener implements View.OnClickListener {
    public final SectionPickerState state;
    public final CalendarSettings previous;
    public final AlertDialog dialog;

    public SectionConfirmListener(SectionPickerState state, CalendarSettings previous, AlertDialog dialog) {
        this.state = state;
        this.previous = previous;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog closes even when no sect is marked.
        dialog.dismiss();
        for (CalendarSettings sect : state.adapter.items) {
            // Only the first marked sect counts; the loop returns after it.
            if (!sect.selected) {
                continue;
            }
            // Ids compare without regard to case, so "Hanafi" and "hanafi" are the same sect and
            // nothing reloads.
            if (previous == null || !previous.id.equalsIgnoreCase(sect.id)) {
                AppSettings.setSect(state.activity, sect);
                // Loaded after setSect, so the load sees the newly saved sect.
                PrayerTimeHelper.loadInitialData(state.activity);
                // With no owner, the sect is still saved and reloaded; only the label refresh is
                // skipped.
                if (state.listener != null) {
                    ((PTSettingsFragment) state.listener).updateSectName();
                }
            }
            return;
        }
    }
}
