package listeners;

import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

/**
 * Shared click listener; kind 0 toggles the ringtones player between playing and paused.
 * The other kinds belong to other screens.
 */
public final class PlayToggleListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public PlayToggleListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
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
                break;
            }
            default:
                break;
        }
    }
}
