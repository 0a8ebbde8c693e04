/*
 * Chooses by kind how to treat the target: kind 0 casts it to an AlertDialog and dismisses it, and
 * any other kind casts it to a PTReminderFragment and shows that fragment's AdhanPickerDialog. A
 * target that does not match its kind throws ClassCastException on click.
 */
package listeners;

import android.view.View;

import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import app.ui.dialog.AdhanPickerDialog;

/**
 * Shared click listener that either dismisses a dialog or shows the
 * reminder fragment's picker dialog, depending on the kind.
 */
public final class DismissOrCallbackClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public DismissOrCallbackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((androidx.appcompat.app.AlertDialog) target).dismiss();
                break;
            default:
                PTReminderFragment reminderFragment = (PTReminderFragment) target;
                AdhanPickerDialog reminderManager = reminderFragment.reminderManager;
                // If the fragment has no reminderManager, the click does nothing.
                if (reminderManager != null) {
                    reminderManager.show();
                }
                break;
        }
    }
}
