/*
 * Shows either the compass container or the camera preview, never both: onCompassEnabled and
 * onCompassDisabled swap the two views' visibility, the saved preference picks the starting one,
 * and the camera and compass buttons get listeners built with this fragment.
 */
package com.jalvibex.compassandcamera.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.listeners.FragmentClickListener;
import app.ui.listeners.FragmentDialogClickListener;
import app.util2.PrefsStore;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * The compass (CompassFragment) or the camera view, as cac_compass_enable_key says; the camera and
 * compass buttons switch (app.ui.listeners.FragmentClickListener / FragmentDialogClickListener 0).
 */
public class CompassAndCameraFragment extends androidx.fragment.app.Fragment {
    /**
     * Both views are kept so the switch methods can toggle them later; they are set in
     * onCreateView and must be set before either method runs.
     */
    public View compassContainer;
    public View cameraPreview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cac_fragment_compass_and_camera, container, false);
        compassContainer = view.findViewById(R.id.compassContainer);
        cameraPreview = view.findViewById(R.id.cameraPreview);
        view.findViewById(R.id.cameraButton).setOnClickListener(new FragmentClickListener(this, 0));
        view.findViewById(R.id.compassButton).setOnClickListener(new FragmentDialogClickListener(this, 0));
        // With no saved value the compass shows first, as the default is true.
        if (PrefsStore.getBoolean(requireContext(), "cac_settings_name", "cac_compass_enable_key", true)) {
            onCompassEnabled();
        } else {
            onCompassDisabled();
        }
        return view;
    }

    public void onCompassEnabled() {
        compassContainer.setVisibility(View.VISIBLE);
        cameraPreview.setVisibility(View.GONE);
    }

    public void onCompassDisabled() {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        compassContainer.setVisibility(View.GONE);
        cameraPreview.setVisibility(View.VISIBLE);
    }
}
