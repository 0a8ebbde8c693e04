/*
 * Handles the wallpaper list response. A successful non-empty body is filtered, published to the
 * fragment's view model and bound to a new adapter on the recycler view; a failure shows a
 * connection warning snackbar when the fragment is attached.
 */
package wallpaper.listeners;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui.adapter.WallpaperAdapter;

import callbacks.FragmentCallback;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.fragments.IW_HomeFragment;
import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperFetchCallback implements Callback<List<IW_Wallpaper>> {

    public final IW_HomeFragment fragment;

    public WallpaperFetchCallback(IW_HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(
            Call<List<IW_Wallpaper>> call,
            Response<List<IW_Wallpaper>> response) {
        // Unsuccessful, null or empty bodies leave the current list and adapter untouched.
        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
            List<IW_Wallpaper> wallpapers = new ArrayList<>();
            for (int i = 0; i < response.body().size(); i++) {
                // skip gif url
                if (!response.body().get(i).getUrl().contains(".gif"))
                    wallpapers.add(response.body().get(i));
            }

            // The view model gets the filtered list even when the fragment has no context; a
            // missing context only skips building the adapter.
            fragment.viewModel.wallpapers.setValue(wallpapers);

            Context context = fragment.context;
            if (context != null) {
                WallpaperAdapter adapter = new WallpaperAdapter(context);
                // This cast holds because the list was created as an ArrayList above.
                adapter.wallpapers = (ArrayList<IW_Wallpaper>) wallpapers;
                adapter.notifyDataSetChanged();
                fragment.binding.wallpaperRecyclerView.setAdapter(adapter);
                adapter.listener = new FragmentCallback(fragment);
            }
        }
    }

    @Override
    public void onFailure(Call<List<IW_Wallpaper>> call, Throwable error) {
        // Checks attachment first, because getString needs a context.
        if (fragment.getContext() != null)
            fragment.activity.showSnackbar(fragment.getString(R.string.connection_warning));
    }
}
