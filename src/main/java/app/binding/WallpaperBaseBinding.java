/*
 * Base data-binding holder for the wallpaper list screen that exposes a favorites button and the
 * RecyclerView; the 0 passed to ViewDataBinding declares no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WallpaperBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ImageView favoritesButton;
    public final RecyclerView wallpaperRecyclerView;

    public WallpaperBaseBinding(Object bindingComponent, View root, ImageView favoritesButton, RecyclerView wallpaperRecyclerView) {
        super(bindingComponent, root, 0);
        this.favoritesButton = favoritesButton;
        this.wallpaperRecyclerView = wallpaperRecyclerView;
    }
}
