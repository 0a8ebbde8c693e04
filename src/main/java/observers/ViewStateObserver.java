/*
 * Turns each emitted favourites list into a new FavoriteAdapter on the fragment's recycler view,
 * with a click callback bound to that same list.
 */
package observers;

import androidx.lifecycle.Observer;

import app.ui.adapter.FavoriteAdapter;

import com.jalvibex.islamicwallpaper.fragments.IW_FavoriteFragment;

import entity.FavoriteWallpaper;

import java.util.ArrayList;
import java.util.List;

import wallpaper.listeners.WallpaperListCallback;

/**
 * Shows an observed list on a screen; kind 3 is the wallpaper favourites list of IW_FavoriteFragment,
 * the only kind the code creates.
 */
public final class ViewStateObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ViewStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Kind is not read here; the target must be an IW_FavoriteFragment and the value a list of
        // FavoriteWallpaper.
        IW_FavoriteFragment fragment = (IW_FavoriteFragment) target;
        List<FavoriteWallpaper> favorites = (List<FavoriteWallpaper>) value;
        FavoriteAdapter adapter = new FavoriteAdapter(fragment.context);
        // The adapter gets its own copy of the list, while the callback gets the emitted list
        // itself.
        adapter.wallpapers = new ArrayList<>(favorites);
        adapter.listener = new WallpaperListCallback(fragment, favorites);
        fragment.binding.favoriteRecyclerView.setAdapter(adapter);
    }
}
