/*
 * Forwards a tap on a row's per-person ringtone button to the adapter's action listener, passing
 * the row's current adapter position; the listener does the actual setting.
 */
package app.ringtone.ui;

import android.view.View;

import app.ringtone.ui.RingtoneAdapter.RingtoneViewHolder;

/**
 * Listener دائرة تعيين نغمة شخص.
 *
 * <p>يُنفَّذ {@code onPersonRingtoneSet(position)} على الـ listener.
 */
public final class PersonRingtoneClickListener implements View.OnClickListener {
    public final RingtoneViewHolder holder;
    public final RingtoneAdapter.RingtoneActionListener listener;

    public PersonRingtoneClickListener(RingtoneViewHolder holder,
                                       RingtoneAdapter.RingtoneActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows the item the recycled holder currently
        // shows.
        int position = holder.getAdapterPosition();
        listener.onPersonRingtoneSet(position);
    }
}
