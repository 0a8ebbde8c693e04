package interim;

import android.view.View;

import com.jalvibex.praysalah.activities.PraySalahActivity;

/**
 * INTERIM, for merge: stands for the first-commit dispatcher listeners.RingtonesNextClickListener, which is left out
 * until the ringtones, prayer-times and tasbeeh parts it reaches compile. It holds only the Pray Salah back branch
 * (kind 2), copied. PraySalahActivity imports it until then: point that import back and delete this file.
 */
public final class RingtonesNextClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RingtonesNextClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            PraySalahActivity.invokeBackPressed((PraySalahActivity) target);
        }
    }
}
