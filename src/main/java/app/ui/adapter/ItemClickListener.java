/*
 * Handles two kinds of click, selected by kind. Kind 0 opens the set-wallpaper screen for a tapped
 * favorite. It reads the holder's position and takes the matching FavoriteWallpaper from the
 * listener, which must be a WallpaperListCallback. It copies the id and url into an IW_Wallpaper,
 * stores that under "wallpaper" in a Bundle, sets the Bundle as the fragment's arguments and
 * navigates from the favorites destination to the set screen. Any other kind closes the tasbeeh
 * reset dialog: it resets the HomeFragment's counter, makes the reset frame clickable again and
 * dismisses the dialog.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import app.core.UiUtils;

import entity.FavoriteWallpaper;

import androidx.navigation.NavController;

import navigation.NavigationUtils;

import wallpaper.listeners.WallpaperListCallback;

import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FavoriteAdapter.FavoriteViewHolder favoriteViewHolder = (FavoriteAdapter.FavoriteViewHolder) this.target;
                FavoriteAdapter.FavoriteListener favoriteListener = (FavoriteAdapter.FavoriteListener) this.extra;
                Objects.requireNonNull(favoriteViewHolder);
                int adapterPosition;
                // A position of -1 means the holder is not bound to an item. In that case nothing
                // happens, so the list is never indexed with -1.
                if (favoriteListener != null && (adapterPosition = favoriteViewHolder.getAdapterPosition()) != -1) {
                    // The item is read from the callback's own wallpapers list, not from the
                    // adapter. That list must hold FavoriteWallpaper entries in the same order the
                    // adapter shows, or a tap opens the wrong wallpaper or goes out of bounds.
                    IW_Wallpaper iw_wallpaper = new IW_Wallpaper(((FavoriteWallpaper) ((WallpaperListCallback) favoriteListener).wallpapers.get(adapterPosition)).id, ((FavoriteWallpaper) ((WallpaperListCallback) favoriteListener).wallpapers.get(adapterPosition)).url);
                    NavController navController = ((WallpaperListCallback) favoriteListener).fragment.activity.navController;
                    Bundle bundle = new Bundle();
                    // The same Bundle is set as the fragment's arguments and passed to navigation,
                    // so both carry the wallpaper under the key "wallpaper".
                    bundle.putParcelable("wallpaper", iw_wallpaper);
                    ((WallpaperListCallback) favoriteListener).fragment.setArguments(bundle);
                    // The action id and the favorites destination id are both passed to
                    // NavigationUtils.
                    NavigationUtils.navigate(navController, R.id.action_IW_FavoriteFragment_to_IW_SetFragment, R.id.IW_FavoriteFragment, bundle);
                    return;
                }
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                AlertDialog dialog = (AlertDialog) this.extra;
                final int i = HomeFragment.DEFAULT_ZERO;
                if (!UiUtils.isActivityGone(homeFragment.getActivity()) && (homeFragment.getActivity() instanceof TasbeehCounterActivity)) {
                    Objects.requireNonNull((TasbeehCounterActivity) homeFragment.getActivity());
                }
                // The counter is reset before the dialog closes, so the screen already shows the
                // reset value when the dialog goes away.
                homeFragment.resetCounter();
                // Makes the reset frame respond to taps again once the reset has been handled.
                homeFragment.binding.resetFrame.setClickable(true);
                dialog.dismiss();
                return;
        }
    }

    public ItemClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }
}
