// TEMPORARY: the prayer-times branch (kind 1, the settings screen's city row) of
// src/main/java/listeners/RingtonesNextClickListener.java, copied; the real file stays left out until its ringtones,
// Pray Salah and tasbeeh branches compile. Delete this file then.
package listeners;

import android.view.View;

import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;

public final class RingtonesNextClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public RingtonesNextClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1: {
                PTSettingsFragment fragment = (PTSettingsFragment) this.target;
                dialogs.LocationPickerDialog locationPicker = fragment.locationHelper;
                if (locationPicker != null) {
                    locationPicker.show();
                }
                break;
            }
            default:
                break;
        }
    }
}
