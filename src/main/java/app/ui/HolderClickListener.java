package app.ui;

import android.view.View;

import app.ringtone.ui.RingtoneAdapter;

/**
 * Shared click listener; kind 1 is a ringtone row's "more" button, which opens the row's second
 * row of actions. The other kinds belong to other screens.
 */
public final class HolderClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public HolderClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((RingtoneAdapter.RingtoneViewHolder) target).expandableSecond.setExpanded(true);
                break;
            default:
                break;
        }
    }
}
