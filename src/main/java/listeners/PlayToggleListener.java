package listeners;

import android.view.View;

import com.jalvibex.praysalah.activities.PraySalahActivity;

/**
 * Shared click listener, picked by kind. Kind 2 is the Pray Salah settings button: it opens the
 * sect dialog again.
 */
public final class PlayToggleListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public PlayToggleListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((PraySalahActivity) target).showSectDialog();
        }
    }
}
