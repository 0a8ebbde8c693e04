package app.listeners.dialog;

// TEMPORARY: the compass branch (kind 0) of src/main/java/app/listeners/dialog/DialogCancelListener,
// which stays left out while its prayer-times branch (PrayerTimesFragment) does not compile.

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.jalvibex.compass.fragments.CompassFragment;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment owner;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final CompassFragment fragment = (CompassFragment) this.owner;
        // Declining clears the requested flag but still marks the permission as granted,
        // so the fragment's later checks see the same granted state as after accepting.
        fragment.locationPermissionRequested = false;
        fragment.locationPermissionGranted = true;
        dialog.cancel();
    }

    public DialogCancelListener(final Fragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
