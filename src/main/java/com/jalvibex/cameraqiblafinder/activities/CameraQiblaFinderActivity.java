/*
 * Camera qibla finder screen: it inflates the data-bound layout, makes sure location and camera
 * access are granted, and only then creates a CompassListener on the binding and registers it for
 * magnetic field readings. The listener is created only in startFinder, so onDestroy unregisters
 * it only when the finder really started.
 */
package com.jalvibex.cameraqiblafinder.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding3.CameraBindingBase;
import app.qibla.CompassListener;

import com.gun0912.tedpermission.PermissionListener;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.List;

import permission.TedPermissionBuilder;

/**
 * Home tile QIBLE_COMPASS: the camera view with arrows toward the qibla (app.qibla.CompassListener
 * on the magnetic field sensor) and the distance, bearing and address (app.qibla.QiblaHelper).
 */
public class CameraQiblaFinderActivity extends AppCompatActivity {
    /**
     * All three permissions must be granted; the whole array is asked for in a single request.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA};

    public CameraBindingBase binding;
    public CompassListener compassListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.q_activity_camera_qibla_finder);
        // Checks each permission in turn; the first missing one requests the full set and returns,
        // so startFinder then runs from the grant callback instead of here.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                new TedPermissionBuilder().setPermissions(PERMISSIONS).setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        startFinder();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        // Without the permissions there is nothing to show, so the screen closes.
                        finish();
                    }
                }).request();
                return;
            }
        }
        startFinder();
    }

    public void startFinder() {
        compassListener = new CompassListener(binding, this);
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // On a device with no magnetic field sensor the listener exists but is never registered,
        // so it gets no readings.
        if (sensor != null) {
            sensorManager.registerListener(compassListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onDestroy() {
        // compassListener stays null when permission was denied, so there is nothing to
        // unregister.
        if (compassListener != null) {
            ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(compassListener);
        }
        super.onDestroy();
    }
}
