/*
 * Confirm button handler whose type chooses the target. Type 0 takes a
 * CalculationMethodDialogState, refreshes the method name in the settings screen and closes the
 * dialog. Any other type takes a HomeFragment: it applies the target number and name from the edit
 * fields, stores the three checkbox options in shared preferences, reloads settings and counter
 * texts, then closes the dialog.
 */
package app.ui.dialog;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import listeners.CalculationMethodChangeListener;

public final class ConfirmClickListener implements View.OnClickListener {

    // selects which kind of target the click acts on
    public final int     type;

    public final Object target;

    public final AlertDialog dialog;

    public ConfirmClickListener(Object target, AlertDialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                CalculationMethodDialogState state = (CalculationMethodDialogState) target;
                CalculationMethodChangeListener listener = state.listener;
                // The listener is cast to PTSettingsFragment, so any other implementation throws
                // ClassCastException here.
                if (listener != null) {
                    ((PTSettingsFragment) listener).updateCalculationMethodName();
                }
                dialog.dismiss();
                break;
            default:
                HomeFragment fragment = (HomeFragment) target;
                // Cases: both fields filled goes to the else branch; target only parses it and
                // clears the name label; name only sets the counter label to "0" and saves the
                // name; both empty sets "0", clears the name and resets the counter.
                if (fragment.editTargetField.getText().toString().length() == 0 || fragment.editNameField.getText().toString().length() == 0) {
                    if (fragment.editTargetField.getText().toString().length() != 0) {
                        try {
                            // Example: "33" sets target to 33 and the label to "33"; "3x" throws
                            // NumberFormatException and both stay unchanged.
                            fragment.target = Integer.parseInt(fragment.editTargetField.getText().toString());
                            fragment.binding.counterText.setText(fragment.editTargetField.getText().toString());
                        } catch (NumberFormatException e) {
                            // Invalid number: keep the current target and counter label.
                        }
                    } else {
                        fragment.binding.counterText.setText("0");
                    }
                    if (fragment.editNameField.getText().toString().length() != 0) {
                        fragment.binding.targetText.setText(fragment.editNameField.getText().toString());
                        // The counter is saved under the name only when a name was entered.
                        fragment.saveCounter(fragment.editNameField.getText().toString());
                    } else {
                        fragment.binding.targetText.setText("");
                    }
                    if (fragment.editTargetField.getText().toString().length() == 0 && fragment.editNameField.getText().toString().length() == 0) {
                        // Reset only when both fields are empty.
                        fragment.resetCounter();
                    }
                } else {
                    try {
                        fragment.target = Integer.parseInt(fragment.editTargetField.getText().toString());
                        fragment.binding.counterText.setText(fragment.editTargetField.getText().toString());
                    } catch (NumberFormatException e) {
                        // Invalid number: keep the current target and counter label.
                    }
                    fragment.binding.targetText.setText(fragment.editNameField.getText().toString());
                    fragment.saveCounter(fragment.editNameField.getText().toString());
                }

                boolean isChecked = fragment.stopCountCheck.isChecked();
                boolean isChecked1 = fragment.vibrateCheck.isChecked();
                boolean isChecked2 = fragment.soundCheck.isChecked();

                // A detached fragment has no context, so nothing is written, yet the settings are
                // still reloaded below.
                if(fragment.getContext() != null) {
                    // Mode 0 is MODE_PRIVATE for the "shared_pref_settings" file.
                    SharedPreferences.Editor edit = fragment.context.getSharedPreferences("shared_pref_settings", 0).edit();
                    edit.putBoolean("stop_count", isChecked);
                    edit.putBoolean("vibrate", isChecked1);
                    edit.putBoolean("sound", isChecked2);
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // loadSettings below already sees these values.
                    edit.apply();
                }

                // Reload happens after the write so the fragment picks up the new options; the
                // dialog closes last.
                fragment.loadSettings();
                fragment.updateTargetText();
                fragment.updateCountText();
                dialog.dismiss();
        }
    }
}
