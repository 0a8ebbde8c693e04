/*
 * Covers the forward direction of FavoritesNavClickListener and adds two other uses chosen by
 * kind. Kind 0 advances FavoritesFragment to the next favorite and replays it, and kind 1 forwards
 * a section row's adapter position to the adapter's listener. Any other kind ends the adhan screen
 * by stopping its sound, setting a snooze and finishing the activity.
 */
package listeners;

import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;
import com.jalvibex.prayertimesramadan.fragments.PTAdhanFragment;
import com.jalvibex.prayertimesramadan.receivers.PTReminderAlarmReceiver;

import app.core.UiUtils;
import app.prayertimes.AppSettings;
import ui.prayer.SectionListAdapter;

/**
 * Shared click listener for the favorites next button, section list items and
 * the adhan screen's finish action.
 * The target type and click behavior depend on the kind passed at construction.
 */
public final class FavoritesNextClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    /** Creates a {@code FavoritesNextClickListener} bound to the given target. */
    public FavoritesNextClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FavoritesFragment fragment = (FavoritesFragment) target;
                fragment.releasePlayer();
                if (fragment.getContext() != null) {
                    int currentIndex = fragment.selectedIndex;
                    // The upper bound is size - 1, so on the last entry the selection stays and
                    // the same ringtone restarts. With 5 favorites, index 3 moves to 4, but index
                    // 4 stays 4.
                    if (currentIndex < fragment.favorites.getValue().size() - 1) {
                        fragment.selectedIndex = currentIndex + 1;
                        fragment.ringtoneUri =
                                Uri.parse(fragment.favorites.getValue().get(fragment.selectedIndex).ringtoneUrl);
                    }
                }
                fragment.resetPlayback();
                fragment.startPlayback();
                // Like the previous button, this needs the row views stored by onItemExpanded and
                // resets that row to its collapsed, idle look.
                fragment.expandableLayout.setExpanded(false);
                fragment.playerCard.setCardBackgroundColor(fragment.context.getResources().getColor(R.color.iw_color_13));
                fragment.thumbnailView.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_isl_big_play));
                fragment.iconView.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_isl_chevron_down));
                break;
            }
            case 1: {
                SectionListAdapter.SectionViewHolder holder = (SectionListAdapter.SectionViewHolder) target;
                holder.adapter.listener.onItemClicked(holder.getAdapterPosition());
                break;
            }
            default: {
                PTAdhanFragment fragment = (PTAdhanFragment) target;
                // The player is stopped and dropped only while the sound alarm setting is on and a
                // player exists; otherwise it is left untouched before the activity closes.
                boolean shouldDelay = fragment.getContext() != null && AppSettings.isSoundAlarmEnabled(fragment.getContext());

                if (shouldDelay && fragment.mediaPlayer != null) {
                    fragment.mediaPlayer.stop();
                    fragment.mediaPlayer = null;
                }
                // The snooze alarm is set before the activity closes, while a context is still
                // available.
                if (fragment.getContext() != null) {
                    PTReminderAlarmReceiver.scheduleSnooze(fragment.getContext());
                }
                // finish is called only when UiUtils.isActivityGone reports the activity as still
                // present.
                if (!UiUtils.isActivityGone(fragment.getActivity())) {
                    fragment.getActivity().finish();
                }
                break;
            }
        }
    }
}
