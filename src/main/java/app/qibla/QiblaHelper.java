/*
 * Starts the qibla lookup and writes its results into a camera binding. The constructor needs fine
 * location, coarse location and camera permissions. With all three granted, it either requests the
 * last location and hands the outcome to LocationCallback, or opens the system location settings
 * when neither GPS nor network is enabled. The static helpers take a helper instance as an
 * argument. One computes distance and bearing to a fixed point and stores the bearing that
 * CompassListener reads; the other fills the address text from a geocoder lookup.
 */
package app.qibla;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import app.databinding3.CameraBindingBase;

import calls.LastLocationCall;

import androidx.core.content.ContextCompat;

import fused.LocationClient;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import play.services.client.ApiCall;

/**
 * Helper class to show the qibla
 * where the kaaba is.
 */
public final class QiblaHelper {
    public CameraBindingBase binding;
    public Context context;
    public LocationClient locationClient;

    /**
     * Bearing in degrees from the user to the kaaba point; only showDistanceAndBearing sets it, so
     * it is 0 until then.
     */
    public float bearing;

    public QiblaHelper(Context context, CameraBindingBase binding) {
        this.context = context;
        this.binding = binding;
        // The client is created before the permission check, so it exists even when the
        // constructor returns early.
        locationClient = new LocationClient(context);

        final Context con = context;
        // Location and camera permissions must all be granted.
        final boolean checkLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        // A missing permission ends the constructor silently: no location request is made and
        // bearing stays 0.
        if (checkLocationPermission) {
            return;
        }
        
        // We check if either gps or network
        // provider is enabled; if so, we ask
        // for the last known location.
        LocationManager mLocationManager = (LocationManager) con.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsLocatorEnable = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkLocatorEnable = mLocationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER);
        // Either provider is enough; with both off, no request is made and the settings screen
        // opens instead.
        if (gpsLocatorEnable || networkLocatorEnable) {
            com.google.android.gms.common.api.b_2 client = locationClient;
            Objects.requireNonNull(client);
            ApiCall.Builder builder = new ApiCall.Builder();
            builder.action = new LastLocationCall(client, 9);
            builder.code = 2414;
            // The arguments 0 and request code 2414 are passed as given, and a LocationCallback
            // bound to this helper is attached to the task returned by client.b.
            client.b(0, builder.build()).addOnCompleteListener(new LocationCallback(this));
            return;
        }

        // If we reach here, no provider is enabled.
        // Intent is to show settings if user does not
        // have location enabled.
        con.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Shows distance and bearing for Qibla Direction.
     *
     * @param location the location
     */
    public static void showDistanceAndBearing(
            QiblaHelper qibla,
            Location location) {
        // distanceBetween writes the distance in meters to results[0] and bearings to later slots;
        // only the distance is read here.
        float[] results = new float[10];
        Location.distanceBetween(
                location.getLatitude(),
                location.getLongitude(),
                21.422501255226592,
                39.82619103508811,
                results);
        
        // Distance to kaaba.
        int kaabaDistance = (int) (results[0] / 1000);
        // The distance is truncated to whole kilometers before formatting in the default locale,
        // so 1234567.8 m shows as 1234 km.
        qibla.binding.kaabaDistanceText.setText(String.format("%s km", kaabaDistance));

        // Bearing.
        Location kaabaPoint = new Location("kaaba");
        kaabaPoint.setLatitude(21.422501255226592);
        kaabaPoint.setLongitude(39.82619103508811);
        // bearingTo returns degrees east of true north, between -180 and 180, so a location east
        // of the point gets a negative bearing.
        qibla.bearing = location.bearingTo(kaabaPoint);
        // The English locale keeps a decimal point with one digit after it, so 45.678 shows as
        // 45.7.
        qibla.binding.kaabaDegreeText.setText(String.format(Locale.ENGLISH, "%.1f", qibla.bearing));
    }

    /**
     * Shows address with given geo point.
     *
     * @param latitude given latitude
     * @param longitude given longitude
     */
    public static void showAddress(QiblaHelper qibla, double latitude, double longitude) {
        Geocoder gcd = new Geocoder(qibla.context, Locale.getDefault());
        try {
            // At most one result is requested; a null or empty list leaves the address text
            // unchanged.
            List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            String addressLine = addresses.get(0).getAddressLine(0);
            String cityName = addresses.get(0).getLocality();
            String stateName = addresses.get(0).getAdminArea();
            String countryName = addresses.get(0).getCountryName();
            String zipCode = addresses.get(0).getPostalCode();
            // Only locality and country are shown, as city / country; a missing part prints as
            // null through %s.
            qibla.binding.addressText.setText(String.format("%s / %s", cityName, countryName));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
