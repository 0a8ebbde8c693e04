// TEMPORARY: the prayer-times branch (kind 0) of src/main/java/app/ui/dialog/ConfirmClickListener.java, copied;
// the real file stays left out until its tasbeeh branch compiles. Delete this file then.
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;

import listeners.CalculationMethodChangeListener;

public final class ConfirmClickListener implements View.OnClickListener {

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
                AlertDialog dialog = this.dialog;
                CalculationMethodChangeListener listener = state.listener;
                if (listener != null) {
                    ((PTSettingsFragment) listener).updateCalculationMethodName();
                }
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
