/*
 * Robolectric tests of the camera compass tile. They cover the qibla bearing and distance from a
 * fix, the city name from the geocoder, and needle and dial rotation from orientation events. They
 * also cover the calibration dialog, city search through the picker activity, and the GPS-off
 * dialog. Bearing wrap, zero-fix handling and the camera/compass mode switch are tested as well.
 * PlaceGeocoder shadows Geocoder for this class and CameraQiblaFinderTest. Tests reach
 * CompassFragment as a child of CompassAndCameraFragment, read the bearing back from the degree
 * text, and read animation targets by reflection.
 */
package com.jalvibex.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jalvibex.compass.activities.CompassCityActivity;
import com.jalvibex.compass.fragments.CompassFragment;
import com.jalvibex.compassandcamera.activities.CompassAndCameraActivity;
import com.jalvibex.compassandcamera.fragments.CompassAndCameraFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.AppRunnerAccess;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Module;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CompassTest.PlaceGeocoder.class)
public class CompassTest {
    /** The host's Geocoder, answering every lookup with the places a test sets. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        public static final List<Address> places = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored. A copy is returned so the caller cannot
            // change the list a later lookup sees.
            return new ArrayList<>(places);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void device() {
        StandInServer.start();
        PlaceGeocoder.places.clear();
        // The orientation events sent below need this sensor to exist; Robolectric registers none
        // by itself.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
    }

    @Test
    public void compassTileTurnsNeedleToQiblaShowsDistanceCityAndCalibration() throws Exception {
        gps(true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(41.0082, 28.9784));
        Address istanbul = new Address(Locale.ENGLISH);
        istanbul.setLocality("Istanbul");
        istanbul.setCountryName("Turkey");
        PlaceGeocoder.places.add(istanbul);
        CompassFragment compass = compass(AppRunnerAccess.openTile(Module.CAMERA_COMPASS));
        assertEquals(app.getString(R.string.cp_magnetometer_supported), compass.binding.informationText.getText().toString());
        AppRunnerAccess.allowRequestedPermissions(5000);

        assertEquals(151.6, degrees(compass), 0.3);
        assertEquals("Distance : 2405 km", compass.binding.distanceText.getText().toString());
        // Polls instead of asserting at once, because the city text arrives later than the bearing
        // and distance.
        awaitText(compass.binding.cityText, "Istanbul, Turkey");

        // Facing true north (magnetic heading = declination), the needle points at the qibla.
        float declination = new GeomagneticField(41.0082f, 28.9784f, 0f, System.currentTimeMillis()).getDeclination();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION)).setValues(new float[] {declination, 0, 0}).build());
        // mToDegrees is RotateAnimation's private end angle, read by reflection because no public
        // getter exposes it.
        float needle = ReflectionHelpers.getField(compass.binding.compassNeedle.getAnimation(), "mToDegrees");
        assertEquals(151.6, needle, 0.3);
        float dial = ReflectionHelpers.getField(compass.binding.compassBg.getAnimation(), "mToDegrees");
        // The dial turns by minus the heading; here the heading is the declination, so the dial
        // sits at minus the declination.
        assertEquals(-declination, dial, 0.01);

        // The calibrate row opens a dialog whose message is the how-to text.
        compass.binding.calibrateLayout.performClick();
        TextView howTo = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.cp_calibrate_message), howTo.getText().toString());
    }

    @Test
    public void pickingASearchedCitySetsBearingAndDistanceWithoutGps() throws Exception {
        // GPS is off, so the bearing can come only from the picked city.
        gps(false);
        Activity host = AppRunnerAccess.openTile(Module.CAMERA_COMPASS);
        CompassFragment compass = compass(host);
        compass.binding.searchLayout.performClick();
        // The search starts CompassCityActivity for a result. Its intent is reused both to build
        // the picker and to deliver the result back.
        Intent search = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CompassCityActivity.class.getName(), search.getComponent().getClassName());

        CompassCityActivity picker = Robolectric.buildActivity(CompassCityActivity.class, search).setup().get();
        ((EditText) picker.findViewById(R.id.searchEdit)).setText("iSTANB");
        // The test waits on an empty task submitted after the text change. If the picker's
        // executor runs tasks in order, that lets the search queued on it finish, and idling then
        // delivers the posted results.
        picker.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(R.id.cityList);
        // The list is measured and laid out by hand so that view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The mixed-case query "iSTANB" still matches two cities, so the matching ignores case.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtCityName);
        assertEquals("Istanbul Airport, Turkey", second.getText().toString());
        second.performClick();
        // Tapping a city finishes the picker with a result.
        assertTrue(picker.isFinishing());

        // The picker's result is handed to the host by hand, because Robolectric does not pass
        // results between activities that were built separately.
        shadowOf(host).receiveResult(search, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Runs one second of main-looper time so that delayed updates after the result have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Istanbul Airport", compass.binding.cityText.getText().toString());
        // For the airport, the bearing is 151.4 and the distance 2440 km. For the city fix in the
        // first test, they are 151.6 and 2405 km.
        assertEquals(151.4, degrees(compass), 0.3);
        assertEquals("Distance : 2440 km", compass.binding.distanceText.getText().toString());
    }

    @Test
    public void withLocationOffTheGpsDialogOpensLocationSettings() {
        gps(false);
        Activity host = AppRunnerAccess.openTile(Module.CAMERA_COMPASS);
        AppRunnerAccess.allowRequestedPermissions(5000);
        // With location off, granting permission shows a dialog. Its positive button opens
        // location settings for a result and dismisses the dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(host).getNextStartedActivityForResult().intent.getAction());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bearingWrapsTo360AndDistanceIsWholeKilometresWhileZeroFixIsIgnored() {
        gps(false);
        CompassFragment compass = compass(AppRunnerAccess.openTile(Module.CAMERA_COMPASS));
        compass.updateLocation(location(-6.2088, 106.8456));
        // From this fix the raw bearing is negative, about -64.9, and -64.9 + 360 gives the 295.1
        // shown.
        assertEquals(295.1, degrees(compass), 0.3);
        assertEquals("Distance : 7920 km", compass.binding.distanceText.getText().toString());
        // A fix at exactly 0, 0 is ignored, so the distance keeps its previous value.
        compass.updateLocation(location(0, 0));
        assertEquals("Distance : 7920 km", compass.binding.distanceText.getText().toString());
    }

    @Test
    public void cameraAndCompassButtonsSwitchModeAndRememberIt() {
        CompassAndCameraActivity host = (CompassAndCameraActivity) AppRunnerAccess.openTile(Module.CAMERA_COMPASS);
        CompassAndCameraFragment modes = (CompassAndCameraFragment) host.getSupportFragmentManager().findFragmentById(R.id.cacFragmentContainer);
        modes.getView().findViewById(R.id.cameraButton).performClick();
        // The camera button hides the compass, shows the preview and switches the activity to
        // landscape.
        assertEquals(View.GONE, modes.compassContainer.getVisibility());
        assertEquals(View.VISIBLE, modes.cameraPreview.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.getRequestedOrientation());

        CompassAndCameraFragment reopened = (CompassAndCameraFragment) Robolectric.buildActivity(CompassAndCameraActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.cacFragmentContainer);
        // A newly built activity opens in camera mode, so the chosen mode is stored beyond the
        // first activity.
        assertEquals(View.GONE, reopened.compassContainer.getVisibility());
        reopened.getView().findViewById(R.id.compassButton).performClick();
        assertEquals(View.VISIBLE, reopened.compassContainer.getVisibility());
        assertEquals(View.GONE, reopened.cameraPreview.getVisibility());
    }

    private void gps(boolean on) {
        // The location switch and both providers are set together, so with on false neither
        // provider can supply a fix.
        shadowOf(locationManager).setLocationEnabled(on);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static CompassFragment compass(Activity host) {
        CompassAndCameraFragment modes = (CompassAndCameraFragment) ((CompassAndCameraActivity) host).getSupportFragmentManager().findFragmentById(R.id.cacFragmentContainer);
        // The compass fragment is a child of the mode fragment, held in its compassContainer.
        return (CompassFragment) modes.getChildFragmentManager().findFragmentById(R.id.compassContainer);
    }

    /** The bearing in the degree text, "QIBLA 151.62°". */
    private static double degrees(CompassFragment compass) {
        String text = compass.binding.degreeText.getText().toString();
        assertTrue(text, text.startsWith("QIBLA ") && text.endsWith("°"));
        // Index 6 skips the "QIBLA " prefix, and the last character is the degree sign.
        return Double.parseDouble(text.substring(6, text.length() - 1));
    }

    private static void awaitText(TextView view, String expected) throws InterruptedException {
        // Makes up to 100 waits of 50 ms, about 5 s in all, idling the main looper each time so
        // that results posted from other threads get run.
        for (int i = 0; i < 100 && !expected.contentEquals(view.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserts even after the waits run out, so a missing text fails with the last value seen.
        assertEquals(expected, view.getText().toString());
    }
}
