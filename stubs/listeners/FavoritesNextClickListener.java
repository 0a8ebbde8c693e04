package listeners;

// TEMPORARY: the favorites next branch (kind 0) of
// src/main/java/listeners/FavoritesNextClickListener, which stays left out while its other
// branches' classes (prayer times' section list and adhan screen) do not compile; delete this copy
// when the real file compiles.

import android.net.Uri;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

public final class FavoritesNextClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public FavoritesNextClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            FavoritesFragment fragment = (FavoritesFragment) target;
            // The current player is freed first so the old track stops before the next one
            // starts.
            fragment.releasePlayer();
            if (fragment.l() != null) {
                int currentIndex = fragment.selectedIndex;
                // Moves on only while a later item exists; with 3 favorites, index 2 stays at
                // 2 and the last ringtone restarts.
                if (currentIndex < fragment.favorites.getValue().size() - 1) {
                    fragment.selectedIndex = currentIndex + 1;
                    fragment.ringtoneUri =
                            Uri.parse(fragment.favorites.getValue().get(fragment.selectedIndex).ringtoneUrl);
                }
            }
            // Reset runs before start so the new ringtoneUri is the one that gets played.
            fragment.resetPlayback();
            fragment.startPlayback();
            fragment.expandableLayout.setExpanded(false);
            fragment.playerCard.setCardBackgroundColor(fragment.context.getResources().getColor(R.color.iw_color_13));
            fragment.thumbnailView.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_isl_big_play));
            fragment.iconView.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_isl_chevron_down));
        }
    }
}
