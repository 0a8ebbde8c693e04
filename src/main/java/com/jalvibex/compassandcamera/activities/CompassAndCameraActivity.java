/*
 * Host activity with no logic of its own: it only sets the compass-and-camera layout, and all
 * switching between compass and camera happens in the fragment.
 */
package com.jalvibex.compassandcamera.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * Home tile CAMERA_COMPASS: hosts CompassAndCameraFragment (cac_activity_compass_and_camera).
 */
public class CompassAndCameraActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cac_activity_compass_and_camera);
    }
}
