/*
 * Sets the music stream's volume straight from a seek bar's position as it moves.
 */
package app.listeners.screen;

import android.media.AudioManager;
import android.widget.SeekBar;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        // With no audio manager, bar movements change nothing.
        if (this.audioManager != null) {
            // 3 is `AudioManager.STREAM_MUSIC`, and flags 0 shows no volume UI. The progress is
            // used unchanged as the volume index, so the bar's range must match the stream's.
            this.audioManager.setStreamVolume(3, n, 0);
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }

    public VolumeSeekBarListener(final AudioManager audioManager) {
        this.audioManager = audioManager;
    }
}
