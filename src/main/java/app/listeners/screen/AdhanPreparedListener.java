/*
 * Starts the fragment's media player once asynchronous preparation finishes.
 */
package app.listeners.screen;

import android.media.MediaPlayer;

import com.jalvibex.prayertimesramadan.fragments.PTAdhanFragment;

public final class AdhanPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PTAdhanFragment fragment;

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        // Starts the player stored on the fragment, not the `mediaPlayer` argument.
        this.fragment.mediaPlayer.start();
    }

    public AdhanPreparedListener(final PTAdhanFragment fragment) {
        this.fragment = fragment;
    }
}
