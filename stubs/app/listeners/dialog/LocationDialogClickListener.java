package app.listeners.dialog;

// TEMPORARY: the compass branch (kind 0) of
// src/main/java/app/listeners/dialog/LocationDialogClickListener, which stays left out while its
// prayer-times branch (PrayerTimesFragment) does not compile.

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.core.UiUtils;

import com.jalvibex.compass.fragments.CompassFragment;

public final class LocationDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment owner;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final CompassFragment fragment = (CompassFragment) this.owner;
        // The launcher is only used while the hosting activity still exists; a click after
        // it is gone does nothing.
        if (!UiUtils.isActivityGone(fragment.getActivity())) {
            final Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            fragment.gpsSettingsLauncher.launch(intent);
            // Both flags are set only after the settings screen has been launched, not
            // when the activity is gone.
            fragment.locationPermissionRequested = true;
            fragment.locationPermissionGranted = true;
        }
    }

    public LocationDialogClickListener(final Fragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
