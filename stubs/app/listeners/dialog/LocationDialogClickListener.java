// TEMPORARY: the prayer-times branch (every kind but 0) of src/main/java/app/listeners/dialog/LocationDialogClickListener.java,
// copied; the real file stays left out until its compass branch compiles. Delete this file then.
package app.listeners.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;

public final class LocationDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment owner;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (this.kind != 0) {
            final PrayerTimesFragment fragment2 = (PrayerTimesFragment) this.owner;
            PrayerTimesFragment.requestOverlayPermission(fragment2);
        }
    }

    public LocationDialogClickListener(final Fragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
