package app.ui.core;

// TEMPORARY: the favorites branch (kind 3) of src/main/java/app/ui/core/ClickRouter, which stays
// left out while its other branches' classes (call screen, compass, prayer times, tasbeeh) do not
// compile; delete this copy when the real file compiles.

import android.view.View;

import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind == 3) {
            FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
            // Restart happens only when a player already exists; with no player the click is
            // ignored.
            if (favoritesFragment.mediaPlayer != null) {
                favoritesFragment.releasePlayer();
                favoritesFragment.startPlayback();
            }
        }
    }

    public ClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
