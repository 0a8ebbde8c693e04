package app.workers;

// TEMPORARY: the compass branch (mode 3 and above) of src/main/java/app/workers/DeferredAction,
// which stays left out while its camera and SDK branches (modes 0 to 2) do not compile.

import android.location.Location;

import com.jalvibex.compass.fragments.CompassFragment;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        final CompassFragment.LocationResultCallback handler = (CompassFragment.LocationResultCallback)this.first;
        final Location location = (Location)this.second;
        final CompassFragment outer = handler.outer;
        // static field is read, its value is not used
        final int flag = CompassFragment.DEFAULT_FLAG;
        outer.updateLocation(location);
    }

    public DeferredAction(final Object first, final Object second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
