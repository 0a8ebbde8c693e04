package app.ui;

import android.view.View;

import app.ringtone.ui.RingtoneAdapter;

/**
 * Click dispatcher; kind 1: a ringtone row's "more" button opens the row's second row of actions.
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
        // Setting it expanded again leaves an open row open. Any other kind does nothing.
        if (kind == 1) {
            ((RingtoneAdapter.RingtoneViewHolder) target).expandableSecond.setExpanded(true);
        }
    }
}
