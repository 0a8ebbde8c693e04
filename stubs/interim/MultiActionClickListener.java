package interim;

import android.view.View;

import com.jalvibex.praysalah.activities.PraySalahActivity;

/**
 * INTERIM, for merge: stands for the first-commit dispatcher app.listeners.screen.MultiActionClickListener, which is
 * left out until the prayer-times and tasbeeh parts it reaches compile. It holds only the Pray Salah Shafi'i branch
 * (kind 1), copied. PraySalahActivity imports it until then: point that import back and delete this file.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public MultiActionClickListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        if (kind == 1) {
            final PraySalahActivity praySalahActivity = (PraySalahActivity) this.owner;
            // Kind 1 only clears the Hanafi option and never sets it.
            if (praySalahActivity.hanfiButton.isChecked()) {
                praySalahActivity.hanfiButton.setChecked(false);
            }
        }
    }
}
