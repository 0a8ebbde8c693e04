package listeners;

// TEMPORARY: the favorites play branch (kind 0) of
// src/main/java/listeners/FavoritesPlayClickListener, which stays left out while its other
// branches' classes (prayer times' city search and adhan screen) do not compile; delete this copy
// when the real file compiles.

import android.view.View;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

public final class FavoritesPlayClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public FavoritesPlayClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            FavoritesFragment fragment = (FavoritesFragment) target;
            // Toggles play and stop; the icon shows the action the next tap will take, stop
            // while playing.
            if (!fragment.isPlaying) {
                fragment.binding.playButton.setImageResource(R.drawable.ic_isl_green_stop);
                fragment.startPlayback();
                fragment.isPlaying = true;
            } else {
                fragment.binding.playButton.setImageResource(R.drawable.ic_isl_green_play);
                // Progress updates are removed before pausing so the seek bar stops advancing;
                // isPlaying is cleared even when no player exists.
                if (fragment.l() != null && fragment.mediaPlayer != null) {
                    fragment.handler.removeCallbacks(fragment.progressUpdater);
                    fragment.mediaPlayer.pause();
                }
                fragment.isPlaying = false;
            }
        }
    }
}
