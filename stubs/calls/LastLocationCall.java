package calls;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import play.services.client.ApiCall;

/**
 * Stand-in for the fused provider's getLastLocation call: the newest last known fix of the host's
 * enabled providers, or null when there is none.
 */
public final class LastLocationCall implements ApiCall.Action {
    public final b_2 client;
    public final int kind;

    public LastLocationCall(b_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run(b_2 client, TaskCompletionSource source) {
        LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        source.setResult(newest);
    }
}
