package listeners;

import android.view.View;

import com.jalvibex.praysalah.activities.PraySalahActivity;

/**
 * Shared click listener; kind selects the target. Kind 2: the Pray Salah settings button opens the sect dialog
 * again. (Kinds 0, 1 and 3 are the ringtones replay, the reminder's Sunday toggle and the tasbeeh reset; they
 * come with those parts.)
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
        switch (kind) {
            case 2:
                ((PraySalahActivity) target).showSectDialog();
                break;
            default:
                break;
        }
    }
}
