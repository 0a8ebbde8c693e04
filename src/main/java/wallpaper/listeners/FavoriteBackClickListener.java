/*
 * Click listener that triggers back navigation on the favorites fragment's activity, so the view
 * acts as a back button; the fragment's activity must be set.
 */
package wallpaper.listeners;

import android.view.View;

import com.jalvibex.islamicwallpaper.fragments.IW_FavoriteFragment;

public final class FavoriteBackClickListener implements View.OnClickListener {

    public final IW_FavoriteFragment fragment;

    public FavoriteBackClickListener(IW_FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.onBackPressed();
    }
}
