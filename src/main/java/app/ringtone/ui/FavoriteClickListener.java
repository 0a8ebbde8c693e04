/*
 * Forwards a tap on a row's favorite button to the adapter's action listener, passing the row's
 * current adapter position; the listener decides what favoriting that row means.
 */
package app.ringtone.ui;

import android.view.View;

import app.ringtone.ui.RingtoneAdapter.RingtoneViewHolder;

/**
 * Listener زر إضافة للمفضلة.
 *
 * <p>يُنفَّذ {@code onFavoriteClicked(position)} على الـ listener.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final RingtoneViewHolder holder;
    public final RingtoneAdapter.RingtoneActionListener listener;

    public FavoriteClickListener(RingtoneViewHolder holder,
                                 RingtoneAdapter.RingtoneActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows the item the recycled holder currently
        // shows.
        int position = holder.getAdapterPosition();
        listener.onFavoriteClicked(position);
    }
}
