package app.ui.handlers;

import android.view.View;

import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

/**
 * Click dispatcher; kind 2: the favorites player's favorite button removes the playing ringtone
 * from the favorites, as its row's favorite button does.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            FavoritesFragment fragment = (FavoritesFragment) target;
            // selectedIndex is the playing ringtone's row, so the row buttons' listener performs
            // the removal.
            fragment.adapter.listener.onFavoriteClicked(fragment.selectedIndex);
        }
    }
}
