/*
 * Seeks the favorites player to the seek bar's position on each touch event and refreshes the
 * elapsed time text. It returns false so the SeekBar still handles the touch itself.
 */
package listeners;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

public final class FavoritesSeekBarTouchListener implements View.OnTouchListener {

    public final FavoritesFragment fragment;

    public FavoritesSeekBarTouchListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        FavoritesFragment favoriteFragment = fragment;
        ProgressBar progressBar = (SeekBar) view;
        MediaPlayer mediaPlayer = favoriteFragment.mediaPlayer;
        if (mediaPlayer != null) {
            int duration = mediaPlayer.getDuration();
            int progress = progressBar.getProgress();
            // Progress is a percentage of duration, and duration is divided first in integer math.
            // A 30500 ms track gives 305 ms per step, so progress 50 seeks to 15250 ms.
            favoriteFragment.mediaPlayer.seekTo(progress * (duration / 100));
            favoriteFragment.binding.currentTimeText.setText(
                    favoriteFragment.formatTime(favoriteFragment.mediaPlayer.getCurrentPosition()));
            return false;
        }
        return false;
    }
}
