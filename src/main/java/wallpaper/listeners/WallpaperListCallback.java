/*
 * Favorites adapter listener that keeps the favorites fragment and the wallpaper list it was
 * created with; it declares no methods of its own.
 */
package wallpaper.listeners;

import app.ui.adapter.FavoriteAdapter;

import com.jalvibex.islamicwallpaper.fragments.IW_FavoriteFragment;

import java.util.List;

public final class WallpaperListCallback implements FavoriteAdapter.FavoriteListener {

    public final IW_FavoriteFragment fragment;
    public final List wallpapers;

    public WallpaperListCallback(final IW_FavoriteFragment fragment, final List wallpapers) {
        this.fragment = fragment;
        this.wallpapers = wallpapers;
    }
}
