package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;

/**
 * Follows the tasbeeh counter's destinations: the save-before-leaving dialog belongs to the counter
 * screen only, so back on the list screens just returns to the counter.
 */
public final class DestinationListener implements NavController.OnDestinationChangedListener {
    public final TasbeehCounterActivity activity;

    public DestinationListener(TasbeehCounterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Set on every change, so leaving the counter turns the dialog off and coming back turns
        // it on again.
        activity.showExitDialog = destination.getId() == R.id.homeFragment;
    }
}
