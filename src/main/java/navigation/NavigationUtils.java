package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Navigates by an action only from the destination that owns it, so a second tap while the first
 * navigation runs does not fail on an action the new destination lacks.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /**
     * With no current destination, or any other one, the call does nothing, so a repeated tap is
     * dropped rather than queued.
     */
    public static void navigate(NavController navController, int actionId, int fromDestinationId, Bundle args) {
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getId() == fromDestinationId) {
            navController.navigate(actionId, args);
        }
    }
}
