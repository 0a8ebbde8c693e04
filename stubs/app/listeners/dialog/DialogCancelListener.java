// TEMPORARY: the prayer-times branch (every kind but 0) of src/main/java/app/listeners/dialog/DialogCancelListener.java,
// copied; the real file stays left out until its compass branch compiles. Delete this file then.
package app.listeners.dialog;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment owner;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (this.kind != 0) {
            final PrayerTimesFragment fragment2 = (PrayerTimesFragment) this.owner;
            if (fragment2.getContext() != null) {
                Toast.makeText(fragment2.getContext(), fragment2.getString(R.string.pt_adhan_permission_cancel_message), 0).show();
            }
            dialog.dismiss();
        }
    }

    public DialogCancelListener(final Fragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
