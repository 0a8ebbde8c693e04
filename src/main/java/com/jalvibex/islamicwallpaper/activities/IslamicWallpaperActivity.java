/*
 * Hosts the wallpaper screens in a navigation host and routes the back button between them.
 * onCreate inflates the main layout through data binding, takes the NavController from
 * nav_host_fragment and registers a destination listener. onBackPressed reads currentDestinationId
 * to finish on the home screen, or to navigate home from the favorite and set screens. Fragments
 * use showSnackbar to show long messages on the activity layout.
 */
package com.jalvibex.islamicwallpaper.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.BannerBaseBinding;

import com.google.android.material.snackbar.Snackbar;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import app.activity.fragment.FragmentLifecycleListener;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavController;

import navigation.NavigationUtils;

import app.core.UiUtils;

public class IslamicWallpaperActivity extends AppCompatActivity {
    public static final int defaultOffset = 0;
    public NavController navController;
    /**
     * onBackPressed compares this with three destination ids; any other value makes back do
     * nothing.
     */
    public int currentDestinationId;

    public final void showSnackbar(String s) {
        View parent_layout = findViewById(R.id.layout_islamic_wallpaper_activity);
        Snackbar snackbar = Snackbar.make(parent_layout, s, Snackbar.LENGTH_LONG);
        View snackView = snackbar.getView();
        int white = androidx.core.content.ContextCompat.getColor(this, R.color.iw_white);
        snackbar.setTextColor(white);
        // Converts dp to px as densityDpi / 160, a factor of 3 at 480 dpi; with 0 dp the bar keeps
        // its default position.
        float px = 0f * (getResources().getDisplayMetrics().densityDpi / 160f);
        snackView.setTranslationY(-px);
        snackbar.show();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called on any branch, so the default back handling never runs
        // here.
        if (currentDestinationId == R.id.IW_HomeFragment) {
            finish();
        } else if (currentDestinationId == R.id.IW_FavoriteFragment) {
            NavigationUtils.navigate(
                    navController,
                    R.id.action_IW_FavoriteFragment_to_IW_HomeFragment,
                    R.id.IW_FavoriteFragment,
                    null
            );
        } else if (currentDestinationId == R.id.IW_SetFragment) {
            NavigationUtils.navigate(
                    navController,
                    R.id.action_IW_SetFragment_to_IW_HomeFragment,
                    R.id.IW_SetFragment,
                    null
            );
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BannerBaseBinding binding = (BannerBaseBinding) DataBindingUtil.setContentView(this, R.layout.iw_activity_main);
        UiUtils.isActivityGone(this);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // navController is set only when the host fragment is found in the layout, and the
        // listener registration below needs it.
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }
        navController.addOnDestinationChangedListener(new FragmentLifecycleListener(this));
    }
}
