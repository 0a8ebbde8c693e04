/*
 * Carries out the row actions of the favorites list for FavoritesFragment by reading and writing
 * the fragment's public fields directly. Selecting or playing a row stores its index and parses
 * its ringtone URL into ringtoneUri, which later playback and the set dialogs use. Expanding a row
 * swaps the fragment's remembered row views for the new ones, resetting the old row's look first.
 * Removing a favorite runs the DAO delete on a separate thread while playback is stopped on the
 * calling thread.
 */
package listeners;

import android.net.Uri;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

import app.ringtone.ui.RingtoneAdapter;
import net.cachapa.expandablelayout.ExpandableLayout;

public final class FavoritesItemActionListener implements RingtoneAdapter.RingtoneActionListener {

    public final FavoritesFragment fragment;

    public FavoritesItemActionListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemExpanded(
            int position,
            ExpandableLayout expandableLayout,
            CardView playerCard,
            ImageView thumbnailView,
            ImageView iconView
    ) {
        FavoritesFragment favoriteFragment = fragment;
        // Index and URI are updated first so that resetPlayback and startPlayback below act on the
        // row just expanded; favorites.getValue() must hold a list that has this position.
        favoriteFragment.selectedIndex = position;
        favoriteFragment.ringtoneUri = Uri.parse(
                favoriteFragment.favorites.getValue().get(position).ringtoneUrl);
        // The mini player panel toggles only while playback is flagged stopped. A collapsed panel
        // opens and clears isStopped, and an open one closes and stays stopped. While playback is
        // running, the panel is left as it is.
        if (favoriteFragment.isStopped && favoriteFragment.getContext() != null) {
            if (favoriteFragment.binding.musicPlayer.isExpanded()) {
                favoriteFragment.binding.musicPlayer.setExpanded(false);
                favoriteFragment.isStopped = true;
            } else {
                favoriteFragment.binding.musicPlayer.setExpanded(true);
                favoriteFragment.isStopped = false;
            }
        }
        favoriteFragment.resetPlayback();

        // The fragment's expandableLayout, playerCard, thumbnailView and iconView hold the
        // previously expanded row's views and are null before the first expansion. Each old view
        // is reset to its idle look before it is replaced by the new row's view, so only one row
        // looks active.
        ExpandableLayout currentExpandableLayout = fragment.expandableLayout;
        if (currentExpandableLayout != null) {
            currentExpandableLayout.setExpanded(false);
        }
        favoriteFragment.expandableLayout = expandableLayout;
        CardView currentPlayerCard = favoriteFragment.playerCard;
        if (currentPlayerCard != null) {
            currentPlayerCard.setCardBackgroundColor(
                    favoriteFragment.context.getResources().getColor(R.color.iw_color_13));
        }
        favoriteFragment.playerCard = playerCard;
        ImageView currentThumbnailView = favoriteFragment.thumbnailView;
        if (currentThumbnailView != null) {
            currentThumbnailView
                    .setImageDrawable(ContextCompat.getDrawable(favoriteFragment.context, R.drawable.ic_isl_green_play));
        }
        favoriteFragment.thumbnailView = thumbnailView;
        ImageView currentIconView = favoriteFragment.iconView;
        if (currentIconView != null) {
            currentIconView
                    .setImageDrawable(ContextCompat.getDrawable(favoriteFragment.context, R.drawable.ic_isl_chevron_down));
        }
        favoriteFragment.iconView = iconView;
        // Playback starts only after all four row views are stored, because the previous and next
        // button listeners later dereference them.
        favoriteFragment.startPlayback();
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying, int position, ImageView iconView) {
        FavoritesFragment favoriteFragment = fragment;
        favoriteFragment.selectedIndex = position;
        favoriteFragment.ringtoneUri = Uri.parse(
                favoriteFragment.favorites.getValue().get(favoriteFragment.selectedIndex).ringtoneUrl);
        // True starts playback of the row just stored; false releases the player rather than
        // pausing it.
        if (isPlaying) {
            favoriteFragment.startPlayback();
            return;
        }
        favoriteFragment.releasePlayer();
    }

    @Override
    public void onFavoriteClicked(int position) {
        // The delete thread reads the favorites list when it runs, not now. The player is released
        // and stopped here without waiting for that thread.
        new Thread(new FavoritesItemRunnable(this, position)).start();
        FavoritesFragment favoriteFragment = fragment;
        favoriteFragment.releasePlayer();
        favoriteFragment.stopPlayback();
    }

    @Override
    public void onRingtoneSet(int position) {
        fragment.showSetDialog("ringtone", position);
    }

    @Override
    public void onAlarmSet(int position) {
        fragment.showSetDialog("alarm", position);
    }

    @Override
    public void onNotificationSet(int position) {
        fragment.showSetDialog("notif", position);
    }

    @Override
    public void onPersonRingtoneSet(int position) {
        fragment.showSetDialog("person", position);
    }

    /**
     * Downloads the ringtone at this position, whether or not that row was selected first.
     */
    @Override
    public void onDownloadClicked(int position) {
        FavoritesFragment favoriteFragment = fragment;
        favoriteFragment.activity
                .startDownload(
                        Uri.parse(favoriteFragment.favorites.getValue().get(position).ringtoneUrl),
                        favoriteFragment.favorites.getValue().get(position).ringtoneName, "download");
        FavoritesFragment favoriteFragment2 = fragment;
        favoriteFragment2.activity.showMessage(favoriteFragment2.getString(R.string.downloading));
    }
}
