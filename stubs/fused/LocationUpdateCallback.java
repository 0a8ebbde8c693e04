package fused;

import com.google.android.gms.location.LocationResult;

/** Stand-in for Play services' com.google.android.gms.location.LocationCallback. */
public abstract class LocationUpdateCallback {
    public void onLocationResult(LocationResult result) {
    }
}
