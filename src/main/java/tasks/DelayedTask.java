package tasks;

import android.widget.Toast;

import com.jalvibex.compass.fragments.CompassFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * Delayed check; kind 1: three seconds after the compass asked for updates with no cached fix, a
 * screen still without a position says so and points at the city search.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not checked; target must be a CompassFragment.
        CompassFragment fragment = (CompassFragment) target;
        // 0,0 counts as no fix yet, so a real position of exactly 0,0 also shows the toast. A
        // detached fragment is skipped.
        if (fragment.getContext() != null && fragment.latitude == 0 && fragment.longitude == 0) {
            Toast.makeText(fragment.getContext(), R.string.cp_location_not_found, Toast.LENGTH_LONG).show();
        }
    }
}
