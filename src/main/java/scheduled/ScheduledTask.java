package scheduled;

import com.jalvibex.compass.fragments.CompassFragment;

/**
 * Scheduled step; kind 2: three seconds after the compass screen shows, it asks for the location
 * permissions (when online) and starts the location updates.
 */
public final class ScheduledTask implements Runnable {
    public final Object target;
    public final int kind;

    public ScheduledTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not checked; target must be a CompassFragment.
        CompassFragment fragment = (CompassFragment) target;
        // A fragment detached before the delay ended has no context, so the step is skipped.
        if (fragment.getContext() != null) {
            fragment.requestPermissionsIfConnected();
        }
    }
}
