package fused;

import android.content.Context;

import com.google.android.gms.common.api.b_2;

/**
 * Stand-in for Play services' FusedLocationProviderClient: its calls hand on to the host's
 * LocationManager (calls.LastLocationCall, calls.UpdateRegistration).
 */
public final class LocationClient extends b_2 {
    public LocationClient(Context context) {
        super(context);
    }
}
