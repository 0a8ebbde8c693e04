// TEMPORARY: copy of src/main/java/app/ui/adapter/GridClickListener with its wallpaper branch (0, open a wallpaper)
// alone; the original stays left out until TasbeehCounterActivity of its other branch compiles. Delete this copy
// then.
package app.ui.adapter;

import android.view.View;

import com.jalvibex.islamicwallpaper.fragments.IW_HomeFragment;

import callbacks.FragmentCallback;

import wallpaper.listeners.WallpaperItemCallback;

public final class GridClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind == 0) {
            WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder = (WallpaperAdapter.WallpaperViewHolder) this.target;
            WallpaperAdapter.WallpaperListener wallpaperListener = (WallpaperAdapter.WallpaperListener) this.extra;
            int adapterPosition;
            if (wallpaperListener != null && (adapterPosition = wallpaperViewHolder.getAdapterPosition()) != -1) {
                IW_HomeFragment iW_HomeFragment = (IW_HomeFragment) ((FragmentCallback) wallpaperListener).target;
                iW_HomeFragment.viewModel.wallpapers.observe(iW_HomeFragment.getViewLifecycleOwner(), new WallpaperItemCallback(iW_HomeFragment, adapterPosition));
            }
        }
    }

    public GridClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
