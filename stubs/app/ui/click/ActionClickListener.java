package app.ui.click;

// TEMPORARY: the favorites branch (type 1) of src/main/java/app/ui/click/ActionClickListener,
// which stays left out while its other branches' classes (prayer times, tasbeeh) do not compile;
// delete this copy when the real file compiles.

import android.view.View;

import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (type == 1) {
            FavoritesFragment favorites = (FavoritesFragment) target;
            favorites.isStopped = true;
            favorites.binding.musicPlayer.setExpanded(false);
        }
    }
}
