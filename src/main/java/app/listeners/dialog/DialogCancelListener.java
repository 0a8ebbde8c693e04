/*
 * Closes a dialog for one of two screens, chosen by `kind`: 0 for the compass screen and any other
 * value for the prayer-times screen. `owner` must be the matching fragment type, or the cast
 * throws `ClassCastException`.
 */
package app.listeners.dialog;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.compass.fragments.CompassFragment;
import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment owner;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.kind) {
            case 0: {
                // Clears the request flag and sets the granted flag before cancelling the dialog.
                final CompassFragment fragment = (CompassFragment) this.owner;
                fragment.locationPermissionRequested = false;
                fragment.locationPermissionGranted = true;
                // `cancel` also runs any cancel listener registered on the dialog.
                dialog.cancel();
                break;
            }
            default: {
                final PrayerTimesFragment fragment2 = (PrayerTimesFragment) this.owner;
                // `getContext` is null once the fragment is detached; the toast is then skipped,
                // but the dialog still closes.
                if (fragment2.getContext() != null) {
                    // 0 is `Toast.LENGTH_SHORT`.
                    Toast.makeText(fragment2.getContext(), fragment2.getString(R.string.pt_adhan_permission_cancel_message), 0).show();
                }
                dialog.dismiss();
            }
        }
    }

    public DialogCancelListener(final Fragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
