package interim;

import android.view.View;

import com.jalvibex.praysalah.activities.PraySalahActivity;

/**
 * INTERIM, for merge: stands for the first-commit dispatcher app.ui.dialog.DialogActionListener, which is left out
 * until the prayer-times and tasbeeh parts it reaches compile. It holds only the Pray Salah Hanafi branch (kind 2),
 * copied. PraySalahActivity imports it until then: point that import back and delete this file.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (type == 2) {
            PraySalahActivity activity = (PraySalahActivity) target;
            // Only unchecks; a click never checks this button.
            if (activity.shafiButton.isChecked()) {
                activity.shafiButton.setChecked(false);
            }
        }
    }
}
