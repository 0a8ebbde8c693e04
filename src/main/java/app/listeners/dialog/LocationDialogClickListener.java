/*
 * Handles a dialog's positive button for one of two screens, chosen by `kind`. Kind 0 opens the
 * system location settings for the compass fragment and records that the request was made. Any
 * other kind asks the prayer-times fragment to request the overlay permission.
 */
package app.listeners.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.core.UiUtils;

import com.jalvibex.compass.fragments.CompassFragment;
import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;

public final class LocationDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment owner;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.kind) {
            case 0: {
                final CompassFragment fragment = (CompassFragment) this.owner;
                // If the activity is gone, nothing is launched and both flags stay unchanged.
                if (!UiUtils.isActivityGone(fragment.getActivity())) {
                    // This action string opens the system location-source settings. The result
                    // comes back through the fragment's `gpsSettingsLauncher`.
                    final Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    fragment.gpsSettingsLauncher.launch(intent);
                    // The flags are set only after a successful launch.
                    fragment.locationPermissionRequested = true;
                    fragment.locationPermissionGranted = true;
                    return;
                }
                return;
            }
            default: {
                final PrayerTimesFragment fragment2 = (PrayerTimesFragment) this.owner;
                // Static helper on the fragment class; the fragment is passed in explicitly.
                PrayerTimesFragment.requestOverlayPermission(fragment2);
            }
        }
    }

    public LocationDialogClickListener(final Fragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
