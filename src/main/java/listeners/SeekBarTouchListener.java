package listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

/**
 * Seeks the ringtones player to the seek bar's position (percent of the duration) when it is touched.
 */
public final class SeekBarTouchListener implements View.OnTouchListener {

    public final RingtonesFragment fragment;

    public SeekBarTouchListener(RingtonesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (fragment.mediaPlayer != null) {
            // The duration is cut to whole hundredths first: 50 percent of 12345 ms seeks to 50 ×
            // 123 = 6150 ms.
            fragment.mediaPlayer.seekTo(((SeekBar) view).getProgress() * (fragment.mediaPlayer.getDuration() / 100));
            fragment.binding.currentTimeText.setText(fragment.formatDuration(fragment.mediaPlayer.getCurrentPosition()));
        }
        // The SeekBar still handles the touch itself.
        return false;
    }
}
