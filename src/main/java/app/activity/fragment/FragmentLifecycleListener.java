/*
 * Keeps the activity's currentDestinationId in step with navigation. Each time the NavController
 * reports a destination change, the new destination's id is written into that field on the
 * activity passed to the constructor.
 */
package app.activity.fragment;

import android.os.Bundle;

import com.jalvibex.islamicwallpaper.activities.IslamicWallpaperActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.Objects;

public final class FragmentLifecycleListener implements NavController.OnDestinationChangedListener {
    public final IslamicWallpaperActivity activity;

    public FragmentLifecycleListener(IslamicWallpaperActivity islamicWallpaperActivity) {
        this.activity = islamicWallpaperActivity;
    }

    @Override 
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        IslamicWallpaperActivity islamicWallpaperActivity = this.activity;
        // A null activity fails here with NullPointerException at the first destination change.
        Objects.requireNonNull(islamicWallpaperActivity);
        islamicWallpaperActivity.currentDestinationId = navDestination.getId();
    }
}
