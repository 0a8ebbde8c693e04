// TEMPORARY: copy of src/main/java/app/ui/adapter/ItemClickListener with its wallpaper branch (0, open a favourite)
// alone; the original stays left out until the tasbeeh HomeFragment of its other branch compiles. Delete this copy
// then.
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;

import entity.FavoriteWallpaper;

import navigation.NavigationUtils;

import wallpaper.listeners.WallpaperListCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind == 0) {
            FavoriteAdapter.FavoriteViewHolder favoriteViewHolder = (FavoriteAdapter.FavoriteViewHolder) this.target;
            WallpaperListCallback callback = (WallpaperListCallback) this.extra;
            int adapterPosition;
            if (callback != null && (adapterPosition = favoriteViewHolder.getAdapterPosition()) != -1) {
                FavoriteWallpaper favorite = (FavoriteWallpaper) callback.wallpapers.get(adapterPosition);
                NavController navController = callback.fragment.activity.navController;
                Bundle bundle = new Bundle();
                bundle.putParcelable("wallpaper", new IW_Wallpaper(favorite.id, favorite.url));
                callback.fragment.setArguments(bundle);
                NavigationUtils.navigate(navController, R.id.action_IW_FavoriteFragment_to_IW_SetFragment, R.id.IW_FavoriteFragment, bundle);
            }
        }
    }

    public ItemClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }
}
