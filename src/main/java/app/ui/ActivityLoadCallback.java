package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.jalvibex.dua.activities.DuaActivity;

/**
 * Keeps DuaActivity's currentDestinationId on the screen its nav host shows, for its back key.
 */
public final class ActivityLoadCallback implements NavController.OnDestinationChangedListener {
    public final DuaActivity activity;

    public ActivityLoadCallback(DuaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Runs on every navigation, and at once when added if a destination is already shown.
        activity.currentDestinationId = destination.getId();
    }
}
