// TEMPORARY: onItemClicked (the calculation method list's tap) of src/main/java/app/workers/CallbackRouter.java,
// copied without its home-screen block (the home's callback in com.onesignal.y1_2.u); the real file stays left out
// until its camera, theme preview and home parts compile. Delete this file then.
package app.workers;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import app.core.UiUtils;
import models.CalculationMethod2;
import app.ui.dialog.CalculationMethodDialogState;
import app.ui.dialog.CalculationMethodSaveListener;
import app.ui.dialog.DismissListener;
import callbacks.ItemClickListener;

final public class CallbackRouter implements ItemClickListener {

    public final Object owner;

    public CallbackRouter(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClicked(int position) {
        CalculationMethodDialogState state = (CalculationMethodDialogState) owner;
        if (UiUtils.isActivityGone(state.activity)) {
            return;
        }
        CalculationMethod2 selectedMethod = (CalculationMethod2) state.adapter.items.get(position);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(state.activity);
        builder.setTitle(R.string.pt_select_calculation_method);
        builder.setMessage(R.string.pt_change_calculation_method);
        builder.setPositiveButton(R.string.pt_yes, new CalculationMethodSaveListener(state, selectedMethod));
        builder.setNegativeButton(R.string.pt_no, DismissListener.INSTANCE);
        builder.create().show();
    }
}
