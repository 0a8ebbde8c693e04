package bc;

import android.view.View;

import app.ringtone.ui.RingtoneAdapter;

/**
 * Shared click listener; kind 2 is a ringtone row's "back" button, which closes the row's second
 * row of actions. The other kinds belong to other screens.
 */
public final class BackClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((RingtoneAdapter.RingtoneViewHolder) target).expandableSecond.setExpanded(false);
                break;
            default:
                break;
        }
    }
}
