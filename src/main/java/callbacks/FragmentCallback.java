package callbacks;

import app.ui.adapter.WallpaperAdapter;

/**
 * The home grid's listener: taps on a wallpaper are handed to the fragment in target
 * (GridClickListener kind 0).
 */
public final class FragmentCallback implements WallpaperAdapter.WallpaperListener {
    public final Object target;

    public FragmentCallback(Object target) {
        this.target = target;
    }
}
