package listeners;

import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.jalvibex.praysalah.activities.PraySalahActivity;

/**
 * Shared click listener, picked by kind. Kind 0 is the ringtones player's play/pause button; kind 2
 * is the Pray Salah settings button: it opens the sect dialog again.
 */
public final class PlayToggleListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public PlayToggleListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            RingtonesFragment fragment = (RingtonesFragment) target;
            if (!fragment.isPlaybackPending) {
                fragment.binding.playButton.setImageResource(R.drawable.ic_isl_green_stop);
                fragment.startPlayback();
                fragment.isPlaybackPending = true;
            } else {
                fragment.binding.playButton.setImageResource(R.drawable.ic_isl_green_play);
                if (fragment.l() != null && fragment.mediaPlayer != null) {
                    fragment.handler.removeCallbacks(fragment.progressTicker);
                    fragment.mediaPlayer.pause();
                }
                fragment.isPlaybackPending = false;
            }
        } else if (kind == 2) {
            ((PraySalahActivity) target).showSectDialog();
        }
    }
}
