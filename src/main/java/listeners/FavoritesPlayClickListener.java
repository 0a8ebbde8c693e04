/*
 * Toggles favorites playback for kind 0, forwards a city search row's adapter position to its
 * adapter's listener for kind 1, and closes the adhan screen for any other kind. The adhan branch
 * matches the one in FavoritesNextClickListener except that it schedules no snooze. The target is
 * cast by kind, so a mismatched pair throws ClassCastException on click.
 */
package listeners;

import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;
import com.jalvibex.prayertimesramadan.fragments.PTAdhanFragment;

import app.core.UiUtils;
import app.prayertimes.AppSettings;
import ui.prayer.CitySearchResultAdapter;

/**
 * Shared click listener for the favorites play button, city search results and
 * the adhan screen's finish action.
 * The target type and click behavior depend on the kind passed at construction.
 */
public final class FavoritesPlayClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    /** Creates a {@code FavoritesPlayClickListener} bound to the given target. */
    public FavoritesPlayClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FavoritesFragment fragment = (FavoritesFragment) target;
                // isPlaying drives the toggle: false swaps the icon to stop and starts playback,
                // while true swaps it back to play and pauses. The flag flips even when there is
                // no context or player to pause.
                if (!fragment.isPlaying) {
                    fragment.binding.playButton.setImageResource(R.drawable.ic_isl_green_stop);
                    fragment.startPlayback();
                    fragment.isPlaying = true;
                } else {
                    fragment.binding.playButton.setImageResource(R.drawable.ic_isl_green_play);
                    if (fragment.getContext() != null && fragment.mediaPlayer != null) {
                        // Removing progressUpdater from the handler first stops progress updates
                        // from running against a paused player. Pause, unlike release, keeps the
                        // player object in the fragment.
                        fragment.handler.removeCallbacks(fragment.progressUpdater);
                        fragment.mediaPlayer.pause();
                    }
                    fragment.isPlaying = false;
                }
                break;
            }
            case 1: {
                CitySearchResultAdapter.CitySearchViewHolder holder =
                        (CitySearchResultAdapter.CitySearchViewHolder) target;
                holder.adapter.listener.onItemClicked(holder.getAdapterPosition());
                break;
            }
            default: {
                PTAdhanFragment fragment = (PTAdhanFragment) target;
                boolean shouldDelay = fragment.getContext() != null
                        && AppSettings
                                .isSoundAlarmEnabled(fragment.getContext());

                if (shouldDelay && fragment.mediaPlayer != null) {
                    fragment.mediaPlayer.stop();
                    fragment.mediaPlayer = null;
                }
                if (!UiUtils.isActivityGone(fragment.getActivity())) {
                    fragment.getActivity().finish();
                }
                break;
            }
        }
    }
}
