package listeners;

import android.media.MediaPlayer;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

/**
 * Listener for {@code MediaPlayer} completion events in {@code RingtonesFragment}.
 * Each instance binds to the fragment and updates the UI via the binding.
 */
public final class RingtonesCompletionListener implements MediaPlayer.OnCompletionListener {

    public final RingtonesFragment fragment;

    /** Creates a {@code RingtonesCompletionListener} bound to the given target. */
    public RingtonesCompletionListener(RingtonesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stops playback when the track ends and puts the play icon back so the button can start it
     * again.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        RingtonesFragment ringtonesFragment = fragment;
        ringtonesFragment.stopPlayback();
        ringtonesFragment.binding.playButton.setImageResource(R.drawable.ic_isl_green_play);
    }
}
