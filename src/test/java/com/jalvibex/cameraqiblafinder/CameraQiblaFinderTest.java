/*
 * Robolectric tests of the camera qibla finder tile, opened through AppRunnerAccess with a
 * magnetic field sensor and GPS on. Location comes from a cached GPS fix or from one simulated
 * update, and place names come from CompassTest's PlaceGeocoder shadow. Nothing is computed until
 * allowRequestedPermissions grants access. Heading is driven by sending magnetic field values to
 * the registered listeners. Each case then checks which arrow drawable the direction view's
 * background was created from.
 */
package com.jalvibex.cameraqiblafinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.jalvibex.cameraqiblafinder.activities.CameraQiblaFinderActivity;
import com.jalvibex.compass.CompassTest;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.AppRunnerAccess;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Module;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CompassTest.PlaceGeocoder.class)
public class CameraQiblaFinderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

    @Before
    public void device() {
        StandInServer.start();
        // places is static and shared with CompassTest, so it is cleared before each test.
        CompassTest.PlaceGeocoder.places.clear();
        // assertArrow sends events for this sensor, so it has to exist; Robolectric adds no
        // sensors by itself.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void qiblaTileShowsDistanceBearingAddressAndTheArrowForTheHeading() {
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, istanbul());
        Address address = new Address(Locale.ENGLISH);
        address.setLocality("Istanbul");
        address.setCountryName("Turkey");
        CompassTest.PlaceGeocoder.places.add(address);
        CameraQiblaFinderActivity finder = (CameraQiblaFinderActivity) AppRunnerAccess.openTile(Module.QIBLE_COMPASS);
        // Before permission is granted, the finder has no compass listener.
        assertNull(finder.compassListener);
        AppRunnerAccess.allowRequestedPermissions(3000);
        // From the Istanbul fix, the tile shows 2400 km and a bearing of 151.5. The compass tile
        // shows 2405 km and 151.6 for the same point.
        assertEquals("2400 km", finder.binding.kaabaDistanceText.getText().toString());
        assertEquals("151.5", finder.binding.kaabaDegreeText.getText().toString());
        // Locality and country are joined with " / ".
        assertEquals("Istanbul / Turkey", finder.binding.addressText.getText().toString());

        // Bearing 151.5 is kept as it is: a negative x with z within 5 of it faces the qibla.
        assertArrow(finder, -10, 0, 152, R.drawable.q_found_qibla_illus);
        assertEquals(View.VISIBLE, finder.binding.qiblaInfoText.getVisibility());
        // With a positive x, the finder shows the right arrow instead.
        assertArrow(finder, 10, 0, 152, R.drawable.q_right_arrow);
        assertEquals(View.GONE, finder.binding.qiblaInfoText.getVisibility());
        // A z of 170 is 18.5 above the bearing, outside the window of 5, so a negative x now gives
        // the left arrow.
        assertArrow(finder, -10, 0, 170, R.drawable.q_left_arrow);
        // With x at 0, the sign of y picks the vertical arrow: negative gives down, positive gives
        // up.
        assertArrow(finder, 0, -10, 0, R.drawable.q_down_arrow);
        assertArrow(finder, 0, 20, 0, R.drawable.q_up_arrow);
    }

    @Test
    public void withoutACachedFixTheFinderWaitsForOneFreshUpdate() {
        CameraQiblaFinderActivity finder = (CameraQiblaFinderActivity) AppRunnerAccess.openTile(Module.QIBLE_COMPASS);
        AppRunnerAccess.allowRequestedPermissions(3000);
        // Without a cached fix, the distance stays empty until a location arrives.
        assertEquals("", finder.binding.kaabaDistanceText.getText().toString());
        shadowOf(locationManager).simulateLocation(istanbul());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2400 km", finder.binding.kaabaDistanceText.getText().toString());
        // After the one fix, the finder stops listening, so no update listeners remain registered.
        assertEquals(0, shadowOf(locationManager).getLocationUpdateListeners().size());
    }

    @Test
    public void withLocationOffTheFinderOpensLocationSettings() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        AppRunnerAccess.openTile(Module.QIBLE_COMPASS);
        AppRunnerAccess.allowRequestedPermissions(3000);
        // With both the GPS and network providers off, granting permission leads straight to the
        // location source settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    private void assertArrow(CameraQiblaFinderActivity finder, float x, float y, float z, int arrow) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[] {x, y, z}).build());
        // getCreatedFromResId tells which drawable resource the background was set from.
        assertEquals(arrow, shadowOf(finder.binding.qiblaDirectionView.getBackground()).getCreatedFromResId());
    }

    private static Location istanbul() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(41.0082);
        location.setLongitude(28.9784);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
