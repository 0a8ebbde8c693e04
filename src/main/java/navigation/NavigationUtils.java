package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Navigation helpers shared by the screens.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Follows the action only while the controller still shows the destination it leaves from. */
    public static void navigate(NavController navController, int actionId, int fromDestinationId, Bundle args) {
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getId() == fromDestinationId) {
            navController.navigate(actionId, args);
        }
    }
}
