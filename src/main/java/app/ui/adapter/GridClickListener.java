/*
 * Routes a click to one of two actions chosen by kind, with target and extra holding what that
 * action needs. Kind 0 expects a WallpaperAdapter view holder and its listener. It finds the
 * tapped position and, when a listener is present, observes the home fragment's wallpaper LiveData
 * with a WallpaperItemCallback bound to that position. Any other kind treats target as a
 * TasbeehCounterActivity and extra as an AlertDialog, and passes both to discardAndExit.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalvibex.islamicwallpaper.fragments.IW_HomeFragment;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;

import java.util.Objects;

import callbacks.FragmentCallback;

import wallpaper.listeners.WallpaperItemCallback;

public final class GridClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder = (WallpaperAdapter.WallpaperViewHolder) this.target;
                WallpaperAdapter.WallpaperListener wallpaperListener = (WallpaperAdapter.WallpaperListener) this.extra;
                Objects.requireNonNull(wallpaperViewHolder);
                int adapterPosition;
                // getAdapterPosition returns -1 while the holder is not bound to an item, so such
                // clicks are ignored instead of passing -1 on as a position.
                if (wallpaperListener != null && (adapterPosition = wallpaperViewHolder.getAdapterPosition()) != -1) {
                    // The listener must actually be a FragmentCallback whose target is an
                    // IW_HomeFragment, or these casts throw ClassCastException.
                    FragmentCallback callback = (FragmentCallback) wallpaperListener;
                    IW_HomeFragment iW_HomeFragment = (IW_HomeFragment) callback.target;
                    // Each click registers a fresh observer scoped to the fragment's view
                    // lifecycle, so LiveData removes it when that view is destroyed.
                    iW_HomeFragment.viewModel.wallpapers.observe(iW_HomeFragment.getViewLifecycleOwner(), new WallpaperItemCallback(iW_HomeFragment, adapterPosition));
                    return;
                }
                return;
            default:
                TasbeehCounterActivity.discardAndExit((TasbeehCounterActivity) this.target, (AlertDialog) this.extra);
                return;
        }
    }

    public GridClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
