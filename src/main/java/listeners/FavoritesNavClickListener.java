/*
 * Works on another object's state rather than its own. Kind 0 steps FavoritesFragment's
 * selectedIndex down by one and replays, kind 1 forwards the holder's adapter position, and other
 * kinds close the dialog. A target of the wrong type for its kind throws ClassCastException on
 * click.
 */
package listeners;

import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

import ui.prayer.CityListAdapter;

/**
 * Shared click listener for the favorites previous button, city list items and dialog dismissal.
 * The target type and click behavior depend on the kind passed at construction.
 */
public final class FavoritesNavClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                FavoritesFragment fragment = (FavoritesFragment) target;
                fragment.releasePlayer();
                if (fragment.getContext() != null) {
                    int currentIndex = fragment.selectedIndex;
                    // At index 0, or with no context, the selection and URI stay unchanged and the
                    // current ringtone is replayed. For example, index 3 becomes 2, and that
                    // entry's URL is parsed into ringtoneUri.
                    if (currentIndex > 0) {
                        fragment.selectedIndex = currentIndex - 1;
                        fragment.ringtoneUri = Uri.parse(
                                fragment.favorites.getValue().get(fragment.selectedIndex).ringtoneUrl
                        );
                    }
                }
                fragment.resetPlayback();
                fragment.startPlayback();
                // These four fields are set in FavoritesItemActionListener.onItemExpanded, so a
                // row must have been expanded before this button is pressed. The row is then
                // collapsed and given its idle card color and icons.
                fragment.expandableLayout.setExpanded(false);
                fragment.playerCard
                        .setCardBackgroundColor(fragment.context.getResources()
                                        .getColor(R.color.iw_color_13));
                fragment.thumbnailView
                        .setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_isl_big_play));
                fragment.iconView
                        .setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_isl_chevron_down));
                break;
            }
            case 1: {
                CityListAdapter.CityViewHolder holder = (CityListAdapter.CityViewHolder) target;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
                // current position, and that value is passed on as is.
                holder.adapter.listener.onItemClicked(holder.getAdapterPosition());
                break;
            }
            default:
                ((androidx.appcompat.app.AlertDialog) target).dismiss();
                break;
        }
    }

    public final int kind;

    public final Object target;

    /** Creates a {@code FavoritesNavClickListener} bound to the given target. */
    public FavoritesNavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
