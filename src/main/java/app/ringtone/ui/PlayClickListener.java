/*
 * Toggles a row's play state from its play button. It flips the holder's expanded flag, shows the
 * stop icon when the flag becomes true and the play icon when it becomes false, then reports the
 * new state to the action listener. The flag is the same one ItemExpandClickListener sets, but
 * this tap does not open or close the expandable sections.
 */
package app.ringtone.ui;

import android.content.Context;
import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import androidx.core.content.ContextCompat;
import app.ringtone.ui.RingtoneAdapter.RingtoneViewHolder;

/**
 * Listener زر Play / Stop في RingtoneViewHolder.
 *
 * <p>يُحدِّث أيقونة playButton ويُنفَّذ {@code onPlayStateChanged}.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final RingtoneViewHolder holder;
    public final Context context;
    public final RingtoneAdapter.RingtoneActionListener listener;

    public PlayClickListener(RingtoneViewHolder holder,
                             Context context,
                             RingtoneAdapter.RingtoneActionListener listener) {
        this.holder = holder;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (!holder.expanded) {
            holder.expanded = true;
            holder.playButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_isl_big_stop));
        } else {
            holder.expanded = false;
            holder.playButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_isl_big_play));
        }
        // Reported after the icon change, so the listener receives the flag's new value, e.g.
        // false after stopping a playing row.
        listener.onPlayStateChanged(holder.expanded, holder.getAdapterPosition(), holder.playButton);
    }
}
