package app.ui.handlers;

import android.view.View;

import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

/**
 * Shared click listener; kind 2 is the favorites player's favorite button, which removes the
 * playing ringtone from the favorites as its row's favorite button does. The other kinds belong to
 * other screens.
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
        switch (kind) {
            case 2: {
                FavoritesFragment fragment = (FavoritesFragment) target;
                fragment.adapter.listener.onFavoriteClicked(fragment.selectedIndex);
                break;
            }
            default:
                break;
        }
    }
}
