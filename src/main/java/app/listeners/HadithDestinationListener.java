/*
 * Listens for navigation destination changes on behalf of a HadithActivity held in a final field;
 * its callback does nothing beyond null checks on the activity and the new destination.
 */
package app.listeners;

import android.os.Bundle;

import com.jalvibex.hadith.activities.HadithActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.Objects;

public final class HadithDestinationListener implements NavController.OnDestinationChangedListener {
    public final HadithActivity activity;

    public HadithDestinationListener(HadithActivity hadithActivity) {
        this.activity = hadithActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        HadithActivity hadithActivity = this.activity;
        // getClass() throws NullPointerException on a null activity, as requireNonNull does on a
        // null destination; otherwise the callback has no effect.
        hadithActivity.getClass();
        Objects.requireNonNull(destination);
    }
}
