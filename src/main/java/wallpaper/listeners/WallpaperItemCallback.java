/*
 * Observer that takes the wallpaper list, copies the entry at the stored position into the
 * fragment's arguments and navigates from the home screen to the set screen with it.
 */
package wallpaper.listeners;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.core.UiUtils;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.activities.IslamicWallpaperActivity;
import com.jalvibex.islamicwallpaper.fragments.IW_HomeFragment;
import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;

import java.util.List;
import java.util.Objects;

import navigation.NavigationUtils;

import androidx.navigation.NavController;

public final class WallpaperItemCallback implements Observer {

    public final IW_HomeFragment fragment;

    public final int position;

    public WallpaperItemCallback(IW_HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        // position must be a valid index into the delivered list, or get throws
        // IndexOutOfBoundsException; only the id and url are copied into the new object.
        int id = ((IW_Wallpaper) list.get(position)).getId();
        String url = ((IW_Wallpaper) list.get(position)).getUrl();
        IW_Wallpaper wallpaper = new IW_Wallpaper(id, url);
        NavController navController = fragment.activity.navController;
        Bundle bundle = new Bundle();
        bundle.putParcelable("wallpaper", wallpaper);
        // The same bundle is set as the fragment's arguments and passed to navigation.
        fragment.setArguments(bundle);
        NavigationUtils.navigate(navController, R.id.action_IW_HomeFragment_to_IW_SetFragment, R.id.IW_HomeFragment, bundle);
        if (!UiUtils.isActivityGone(fragment.getActivity()) && fragment.getActivity() instanceof IslamicWallpaperActivity) {
            Objects.requireNonNull(fragment.activity);
        }
    }

}
