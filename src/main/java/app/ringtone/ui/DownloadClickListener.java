/*
 * Forwards a tap on a row's download button to the adapter's action listener, passing the row's
 * current adapter position; the listener decides what downloading that row means.
 */
package app.ringtone.ui;

import android.view.View;

import app.ringtone.ui.RingtoneAdapter.RingtoneViewHolder;

/**
 * Listener زر تحميل النغمة.
 *
 * <p>يُنفَّذ {@code onDownloadClicked(position)} على الـ listener.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final RingtoneViewHolder holder;
    public final RingtoneAdapter.RingtoneActionListener listener;

    public DownloadClickListener(RingtoneViewHolder holder,
                                 RingtoneAdapter.RingtoneActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not at bind time, so it reflects where the recycled
        // holder sits now.
        int position = holder.getAdapterPosition();
        listener.onDownloadClicked(position);
    }
}
