/*
 * Shows a Qibla compass: a dial image turns with the device heading, a needle points toward the
 * Kaaba, and text views show the bearing, the distance in km, the city and whether an orientation
 * sensor exists. A position comes either from LocationManager through startLocationUpdates or from
 * the city picker result, and updateLocation turns it into qiblaBearing, the on-screen texts and
 * an enqueued address worker. Each orientation sensor event then combines qiblaBearing with the
 * corrected heading in onSensorChanged. The shared state is latitude/longitude, where (0,0) means
 * no position yet, plus the start angles of the needle and dial animations. The binding built in
 * onCreateView must exist before any sensor or location callback runs, because those callbacks
 * write to its views.
 */
package com.jalvibex.compass.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.viewbinding.ViewBindings;

import com.gun0912.tedpermission.PermissionListener;

import clicks.ClickHandler;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.compass.services.CompassGetAddressWorker;

import databinding.CpFragmentCompassBinding;

import app.workers.DeferredAction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.dialog.AddressObserver;
import app.listeners.dialog.DialogCancelListener;
import app.listeners.dialog.LocationDialogClickListener;

import permission.TedPermissionBuilder;

import scheduled.ScheduledTask;

import tasks.DelayedTask;

import app.ui.core.ClickRouter;

public class CompassFragment extends Fragment implements SensorEventListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public CpFragmentCompassBinding binding;
    /**
     * A latitude and longitude that are both 0 are read as "no position yet" by the GPS-settings
     * callback, the city picker and updateLocation, so a real fix at exactly (0,0) is treated as
     * missing.
     */
    public double latitude = 0;
    public double longitude = 0;

    public String cityName;
    public double altitude;

    /**
     * Bearing from the current position to the Kaaba in degrees clockwise from true north, in the
     * range 0 to 360; onSensorChanged subtracts the heading from it to aim the needle.
     */
    public double qiblaBearing;

    /**
     * Set in onViewCreated; when false, updateLocation points the needle straight at qiblaBearing
     * because no heading events will arrive to adjust it.
     */
    public boolean magnetometerSupported = false;
    public boolean locationPermissionGranted = false;
    public boolean locationPermissionRequested = false;

    /**
     * End angle of the last dial (compassBg) animation, stored so the next animation starts where
     * the previous one stopped instead of jumping from 0.
     */
    public double lastNeedleAngle = 0;
    /**
     * End angle of the last needle animation, reused as the start angle of the next rotateNeedle
     * call by both onSensorChanged and updateLocation.
     */
    public double currentRotation = 0;
    /**
     * Kept so the listener can be removed before a new one is registered and again in onDestroy;
     * otherwise updates would keep reaching a dead fragment.
     */
    private LocationListener activeLocationListener;
    public static final int DEFAULT_FLAG = 0;

    public CompassFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Runs on return from the location settings screen whatever the result code, and restarts
     * updates only if there is still no position, both permission flags are set, and the user
     * actually enabled GPS or network location.
     */
    public final ActivityResultLauncher<Intent> gpsSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public final void onActivityResult(ActivityResult result) {
            if (getContext() != null && latitude == 0 && longitude == 0 && locationPermissionGranted && locationPermissionRequested) {
                LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    if (isGpsProviderEnabled || isNetworkProviderEnabled) startLocationUpdates();
                }
            }
        }
    });

    /**
     * Accepts a city chosen elsewhere: only RESULT_OK with extras is used, and a (0,0) pair is
     * ignored so a missing extra cannot overwrite a real position.
     */
    public ActivityResultLauncher<Intent> cityPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new LocationResultCallback() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                Intent intent = activityResult.getData();
                if (intent != null) {
                    double newLatitude = intent.getDoubleExtra("latitude_name", 0);
                    double newLongitude = intent.getDoubleExtra("longitude_name", 0);
                    String city = intent.getStringExtra("city_name");
                    if (newLatitude != 0 || newLongitude != 0) {
                        latitude = newLatitude;
                        longitude = newLongitude;
                        cityName = city;
                        Location newLocation = new Location("");
                        newLocation.setLatitude(latitude);
                        newLocation.setLongitude(longitude);
                        // Here "this" is the callback object rather than the fragment;
                        // DeferredAction receives it with the new Location and the code 3, and
                        // runs one second later on the Handler of the current thread.
                        new Handler().postDelayed(new DeferredAction(this, newLocation, 3), 1000);
                    }
                }
            }
        }
    });

    /**
     * Builds the view binding by hand: each required child is looked up in turn, and the binding
     * is created only when all eight are found.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cp_fragment_compass, container, false);
        // The variable i always holds the id currently being looked up, so when a lookup returns
        // null the exception below names exactly the view the layout lacks.
        int i = R.id.calibrateLayout;
        LinearLayout calibrateLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.calibrateLayout);
        if (calibrateLayout != null) {
            i = R.id.cityText;
            TextView cityText = (TextView) ViewBindings.findChildViewById(view, R.id.cityText);
            if (cityText != null) {
                i = R.id.compassBg;
                ImageView compassBg = (ImageView) ViewBindings.findChildViewById(view, R.id.compassBg);
                if (compassBg != null) {
                    i = R.id.compassNeedle;
                    ImageView compassNeedle = (ImageView) ViewBindings.findChildViewById(view, R.id.compassNeedle);
                    if (compassNeedle != null) {
                        i = R.id.degreeText;
                        TextView degreeText = (TextView) ViewBindings.findChildViewById(view, R.id.degreeText);
                        if (degreeText != null) {
                            i = R.id.distanceText;
                            TextView distanceText = (TextView) ViewBindings.findChildViewById(view, R.id.distanceText);
                            if (distanceText != null) {
                                i = R.id.informationText;
                                TextView informationText = (TextView) ViewBindings.findChildViewById(view, R.id.informationText);
                                if (informationText != null) {
                                    i = R.id.searchLayout;
                                    LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.searchLayout);
                                    if (searchLayout != null) {
                                        binding = new CpFragmentCompassBinding((LinearLayout) view, calibrateLayout, cityText, compassBg, compassNeedle, degreeText, distanceText, informationText, searchLayout);
                                        calibrateLayout.setOnClickListener(new ClickHandler(this, 1));
                                        binding.searchLayout.setOnClickListener(new ClickRouter(this, 2));
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above failed; the resource name of i turns into a
        // NullPointerException message such as "Missing required view with ID: ...".
        String name = view.getResources().getResourceName(i);
        String message = "Missing required view with ID: ".concat(name);
        throw new NullPointerException(message);
    }

    /**
     * Called for each orientation sensor event registered in onViewCreated, and animates both the
     * needle and the dial from their last angles.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        // For this sensor type values[0] is the azimuth in degrees relative to magnetic north.
        double currentNeedleAngle = event.values[0];
        // Subtracting the magnetic declination at the current position turns the magnetic heading
        // into a true heading; before any fix the declination is computed for latitude 0,
        // longitude 0, altitude 0.
        double currentNedleAngle = currentNeedleAngle - (new GeomagneticField((float) latitude, (float) longitude, (float) altitude, System.currentTimeMillis())).getDeclination();
        // The needle angle is relative to the screen: with qiblaBearing 120, magnetic heading 100
        // and declination 5, the true heading is 95 and the needle turns to 120 - 95 = 25 degrees.
        double needleAngleInDouble = qiblaBearing - currentNedleAngle;
        rotateNeedle(currentRotation, needleAngleInDouble, 210);
        currentRotation = needleAngleInDouble;

        // The dial turns opposite to the uncorrected magnetic heading so its north marking stays
        // on magnetic north; fill-after keeps it at the end angle after the 210 ms run.
        RotateAnimation ra = new RotateAnimation(
                (float) lastNeedleAngle, (float) -currentNeedleAngle,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(210);
        ra.setFillAfter(true);
        binding.compassBg.startAnimation(ra);
        binding.compassBg.refreshDrawableState();
        lastNeedleAngle = -currentNeedleAngle;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Starts location updates when a provider is enabled and both location permissions are held,
     * feeding every fix to updateLocation.
     */
    public final void startLocationUpdates() {
        if (getContext() == null) return;
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return;
        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With both providers off, the user is asked to turn location on, and the method returns
        // without registering anything.
        if (!isGpsProviderEnabled && !isNetworkProviderEnabled) {
            if (!locationPermissionGranted && !locationPermissionGranted && getContext() != null) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setTitle(R.string.cp_enable_gps);
                dialog.setMessage(R.string.cp_please_turn_on_gps);
                dialog.setPositiveButton(R.string.cp_yes, new LocationDialogClickListener(this, 0));
                dialog.setNegativeButton(R.string.cp_no, new DialogCancelListener(this, 0));
                dialog.create().show();
            }
            return;
        }

        // Both fine and coarse permission must be granted; if either is missing the method quietly
        // returns, because requestPermissionsIfConnected is the path that asks for them.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                updateLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

        };
        // Removing the previous listener first keeps a single listener registered across repeated
        // calls, such as those from the settings callback.
        if (activeLocationListener != null) {
            locationManager.removeUpdates(activeLocationListener);
        }
        activeLocationListener = locationListener;
        boolean locationFound = false;
        // GPS is preferred: updates at most every 30000 ms with no minimum distance, and its last
        // known fix is applied at once so the UI need not wait for the first callback.
        if (isGpsProviderEnabled) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 30000, 0, locationListener);
            Location lastKnownGpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (lastKnownGpsLocation != null) {
                locationFound = true;
                updateLocation(lastKnownGpsLocation);
            }
        }
        // The network provider is used only when GPS is off or has no cached fix.
        if (isNetworkProviderEnabled && !locationFound) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 30000, 0, locationListener);
            Location lastKnownNetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (lastKnownNetworkLocation != null) {
                locationFound = true;
                updateLocation(lastKnownNetworkLocation);
            }
        }
        // With no cached fix from either provider, a DelayedTask with code 1 is posted on the main
        // looper after 3 seconds.
        if (!locationFound) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 1), 3000);
        }

    }

    /**
     * Stores the new position and, for anything other than (0,0), refreshes the city lookup, the
     * bearing text, the distance text and, without a sensor, the needle.
     */
    public final void updateLocation(Location latestLocation) {
        if (latestLocation != null) {
            latitude = latestLocation.getLatitude();
            longitude = latestLocation.getLongitude();
            altitude = latestLocation.getAltitude();
            if (latitude != 0 || longitude != 0) {
                if (getContext() != null) {
                    // The coordinates travel to CompassGetAddressWorker as Data under
                    // "latitude_key" and "longitude_key"; the worker's status is observed with the
                    // fragment as lifecycle owner, so AddressObserver stops receiving once the
                    // fragment is destroyed.
                    Map<String, Double> locationMap = new HashMap<>();
                    locationMap.put("latitude_key", latestLocation.getLatitude());
                    locationMap.put("longitude_key", latestLocation.getLongitude());
                    Data inputData = new Data(locationMap);
                    Data.toByteArrayInternal(inputData);
                    WorkRequest getCityAddressWorkRequest = new OneTimeWorkRequest.Builder(CompassGetAddressWorker.class).setInputData(inputData).build();
                    WorkManager workManager = WorkManager.getInstance(getContext());
                    workManager.enqueue(getCityAddressWorkRequest);
                    LiveData<WorkInfo> statusLiveData = workManager.getWorkInfoByIdLiveData(getCityAddressWorkRequest.getId());
                    statusLiveData.observe(this, new AddressObserver(this));
                }
                // Shows the cityName held at this moment; the address lookup enqueued above
                // finishes later and asynchronously.
                binding.cityText.setText(cityName);

                // Coordinates of the Kaaba
                Location locationQibla = new Location("");
                locationQibla.setLatitude(21.422487);
                locationQibla.setLongitude(39.826206);

                // bearingTo returns degrees from -180 to 180; adding 360 to negatives maps, for
                // example, -45 to 315 so the bearing is always 0 to 360.
                double bearing = latestLocation.bearingTo(locationQibla);
                if (bearing < 0) {
                    bearing += 360;
                }
                qiblaBearing = bearing;
                // Rounded half-up to two decimals for display, so 123.4567 is shown as 123.46.
                String bearingText = String.valueOf(
                        new BigDecimal(qiblaBearing).setScale(2, RoundingMode.HALF_UP).doubleValue()
                );
                if (TextUtils.isEmpty(bearingText)) {
                    bearingText = "";
                }
                if (getContext() != null) {
                    binding.degreeText.setText(getContext().getResources().getString(R.string.cp_qibla_uppercase) + " " + bearingText + "°");
                }
                double latitude = this.latitude;
                double longitude = this.longitude;

                // Haversine distance to the Kaaba
                final int earthRadiusKm = 6371;
                double latDistance = Math.toRadians(21.422487 - latitude);
                double lonDistance = Math.toRadians(39.826206 - longitude);
                double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                        + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(21.422487))
                        * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
                double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                double distance = earthRadiusKm * c * 1000;
                int distanceInInt = 0;

                // Squaring, adding zero and taking the root below returns the same non-negative
                // metre value, which is then divided by 1000 and truncated; for c = 0.1 rad this
                // is 637100 m, shown as 637 km.
                distance = Math.pow(distance, 2) + Math.pow(0.0, 2);

                distanceInInt = (int) (Math.sqrt(distance) / 1000);

                if (getContext() != null)
                    binding.distanceText.setText(getContext().getString(R.string.cp_distance) + " : " + distanceInInt + " km");
                // Without heading data the needle is simply turned to the bearing over 500 ms, as
                // if the top of the device faced true north.
                if (!magnetometerSupported) {
                    rotateNeedle(currentRotation, qiblaBearing, 500);
                    currentRotation = qiblaBearing;
                }
            }
        }
    }

    /**
     * Requires an active, connected network before asking for location permissions; offline it
     * only shows a toast, and it starts updates at once when both permissions are already held.
     */
    public final void requestPermissionsIfConnected() {
        boolean isNetworkConnected = false;
        if (getContext() != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            isNetworkConnected = connectivityManager.getActiveNetworkInfo() != null
                    && connectivityManager.getActiveNetworkInfo().isConnected();
        }

        if (!isNetworkConnected) {
            if (getContext() != null) {
                Toast.makeText(getContext(), getString(R.string.cp_no_network_connection), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (getContext() == null) return;
        // Only the permissions not yet granted are collected, so the request dialog asks for
        // exactly what is missing.
        List<String> permissionsList = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (permissionsList.size() == 0) {
            startLocationUpdates();
        } else if (getContext() != null) {
            TedPermissionBuilder dialog = new TedPermissionBuilder();
            dialog.setPermissions(permissionsList.toArray(new String[0]));
            dialog.setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    startLocationUpdates();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {
                    if (getContext() != null)
                        Toast.makeText(getContext(), getString(R.string.cp_denied_permission), Toast.LENGTH_LONG).show();
                }
            });
            dialog.request();
        }
    }

    /**
     * Chooses between sensor-driven and static needle mode before any position arrives, then posts
     * a ScheduledTask with code 2 after 3 seconds on the main looper.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() == null) return;
        SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) return;
        // The deprecated orientation sensor already delivers an azimuth in degrees, which
        // onSensorChanged reads from values[0] with no further sensor fusion.
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (magnetometer != null) {
            // The listener is registered here and unregistered in onDestroyView.
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
            magnetometerSupported = true;
            if (getContext() != null)
                binding.informationText.setText(getResources().getString(R.string.cp_magnetometer_supported));
        } else {
            magnetometerSupported = false;
            if (getContext() != null)
                binding.informationText.setText(getResources().getString(R.string.cp_magnetometer_not_supported));
        }
        new Handler(Looper.getMainLooper()).postDelayed(new ScheduledTask(this, 2), 3000);
    }

    /**
     * Sensor events must stop here because onSensorChanged animates views of the binding that is
     * being torn down.
     */
    @Override
    public void onDestroyView() {
        if (getContext() != null) {
            SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) sensorManager.unregisterListener(this);
        }
        super.onDestroyView();
    }

    /**
     * The location listener is removed only when the fragment itself is destroyed, since the
     * settings and city picker callbacks can still lead back into startLocationUpdates.
     */
    @Override
    public void onDestroy() {
        if (activeLocationListener != null && getContext() != null) {
            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) locationManager.removeUpdates(activeLocationListener);
            activeLocationListener = null;
        }
        super.onDestroy();
    }

    /**
     * Animates the needle between two angles in degrees about its own centre with a linear
     * interpolator; fill-after keeps it at the end angle, which callers store in currentRotation
     * so the next call starts from it.
     */
    public final void rotateNeedle(double currentRotation, double needleAngleInDouble, int animationDuration) {
        RotateAnimation needleRa = new RotateAnimation(
                (float) currentRotation, (float) needleAngleInDouble,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        needleRa.setDuration(animationDuration);
        needleRa.setFillAfter(true);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        needleRa.setInterpolator(linearInterpolator);
        binding.compassNeedle.startAnimation(needleRa);
        binding.compassNeedle.refreshDrawableState();
    }

    /**
     * The city picker's result callback; DeferredAction reads the fragment back through outer.
     */
    public abstract class LocationResultCallback implements ActivityResultCallback<ActivityResult> {
        /**
         * As an inner class, each callback is bound to the fragment that created it, and this
         * field exposes that fragment to code holding only the callback.
         */
        public final CompassFragment outer = CompassFragment.this;
    }

}
