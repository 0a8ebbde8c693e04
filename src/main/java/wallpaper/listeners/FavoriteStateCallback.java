/*
 * Observer for the favorites list that marks the wallpaper on the set screen as a favorite.
 */
package wallpaper.listeners;

import androidx.lifecycle.Observer;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;
import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;

import androidx.core.content.ContextCompat;

import entity.FavoriteWallpaper;

import java.util.List;

public final class FavoriteStateCallback implements Observer {

    public final IW_SetFragment fragment;
    public final IW_Wallpaper wallpaper;

    public FavoriteStateCallback(IW_SetFragment fragment, IW_Wallpaper wallpaper) {
        this.fragment = fragment;
        this.wallpaper = wallpaper;
    }

    @Override
    public void onChanged(Object o) {
        // Expects a List of FavoriteWallpaper; when an id matches, the button gets the filled
        // icon. The inactive icon is never set here, so an absent id leaves the current icon, and
        // a duplicate id just repeats the same update.
        List favorites = (List) o;
        for (int i = 0; i < favorites.size(); i++) {
            if (wallpaper.getId() == ((FavoriteWallpaper) favorites.get(i)).id) {
                fragment.binding.favoriteButton.setImageDrawable(
                        ContextCompat.getDrawable(
                                fragment.context,
                                R.drawable.iw_ic_favorites_result
                        )
                );
            }
        }
    }
}
