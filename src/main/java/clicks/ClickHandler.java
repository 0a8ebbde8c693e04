/*
 * Click listener for the compass screen's calibrate row: it treats target as a CompassFragment and
 * shows an alert with the calibration title, message and an OK button that just closes it.
 */
package clicks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalvibex.compass.fragments.CompassFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * Click dispatcher; kind 1: the compass screen's calibrate row shows how to calibrate the sensor.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CompassFragment fragment = (CompassFragment) target;
        // A fragment that is no longer attached has no context, so the click is ignored rather
        // than building a dialog without one.
        if (fragment.getContext() == null) return;
        new AlertDialog.Builder(fragment.getContext())
                .setTitle(R.string.cp_calibrate_title)
                .setMessage(R.string.cp_calibrate_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
