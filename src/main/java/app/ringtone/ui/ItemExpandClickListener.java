/*
 * Handles a tap on a whole ringtone row. It tells the action listener which row expanded and
 * resets the card colour. It then toggles the first expandable section, swapping the play/stop and
 * chevron icons and the holder's expanded flag to match, and finally reports the new play state.
 * Expanding and playing share one flag, so opening a row also marks it as playing.
 */
package app.ringtone.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import androidx.core.content.ContextCompat;
import app.ringtone.ui.RingtoneAdapter.RingtoneViewHolder;

/**
 * Listener الضغط الرئيسي على item.
 *
 * <p>يُبدِّل حالة expand، يُرجع لون card، يُحدِّث أيقونة play/down،
 * ويُنفَّذ {@code onItemExpanded} + {@code onPlayStateChanged} على الـ listener.
 */
public final class ItemExpandClickListener implements View.OnClickListener {
    public final RingtoneViewHolder holder;
    public final RingtoneAdapter.RingtoneActionListener listener;
    /**
     * The view supplies the resources for the card colour; the context supplies the drawables for
     * the icons.
     */
    public final View view;
    public final Context context;

    public ItemExpandClickListener(RingtoneViewHolder holder,
                                   RingtoneAdapter.RingtoneActionListener listener,
                                   View view,
                                   Context context) {
        this.holder = holder;
        this.listener = listener;
        this.view = view;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap does nothing at all, not even the visual toggle.
        if (listener != null) {
            int pos = holder.getAdapterPosition();
            // NO_POSITION (-1) means the holder has no current adapter position. The expand
            // callback and colour reset are then skipped, but the toggle below still runs and
            // onPlayStateChanged receives -1.
            if (pos != RecyclerView.NO_POSITION) {
                listener.onItemExpanded(pos, holder.expandableFirst, holder.cardView,
                        holder.playButton, holder.downButton);
                holder.cardView.setCardBackgroundColor(view.getContext().getResources().getColor(R.color.iw_color_13));
            }
            // Collapsing closes both sections and restores the default icons; expanding opens only
            // the first section.
            if (holder.expandableFirst.isExpanded()) {
                holder.expandableFirst.setExpanded(false);
                holder.expandableSecond.setExpanded(false);
                holder.cardView.setCardBackgroundColor(view.getContext().getResources().getColor(R.color.iw_color_13));
                holder.playButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_isl_big_play));
                holder.downButton.setImageResource(R.drawable.ic_isl_chevron_down);
                holder.expanded = false;
            } else {
                holder.expandableFirst.setExpanded(true);
                holder.downButton.setImageResource(R.drawable.ic_isl_chevron_up);
                holder.playButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_isl_big_stop));
                holder.expanded = true;
            }
            // Runs after expanded is updated in either branch, so the listener sees the new value,
            // e.g. true right after a row opens.
            listener.onPlayStateChanged(holder.expanded, pos, holder.playButton);
        }
    }
}
