/*
 * When a favorites preview finishes playing, releases the fragment's player and sets the play
 * button back to the green play icon, so the button matches the stopped state.
 */
package listeners;

import android.media.MediaPlayer;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

public final class FavoritesCompletionListener implements MediaPlayer.OnCompletionListener {

    public final FavoritesFragment fragment;

    public FavoritesCompletionListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        FavoritesFragment favoriteFragment = fragment;
        favoriteFragment.releasePlayer();
        favoriteFragment.binding.playButton.setImageResource(R.drawable.ic_isl_green_play);
    }
}
