// TEMPORARY: the prayer-times branches (kinds 0 and 1) of src/main/java/app/ui/dialog/DialogActionListener.java,
// copied; the real file stays left out until its Pray Salah and tasbeeh branches compile. Delete this file then.
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.UiUtils;
import app.prayertimes.AppSettings;
import app.workers.CallbackRouter;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;

import models.CalculationMethod2;

import ui.prayer.CalculationMethodAdapter;

public final class DialogActionListener implements View.OnClickListener {

    public final int     type;

    public final Object target;

    public DialogActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((AlertDialog) target).dismiss();
                break;
            case 1:
                PTSettingsFragment fragment = (PTSettingsFragment) target;
                CalculationMethodDialogState helper = fragment.settingsHelper;
                if (helper != null && !UiUtils.isActivityGone(helper.activity)) {
                    final CalculationMethod2 calculationMethod = AppSettings.getCalculationMethod(helper.activity);
                    if (calculationMethod != null) {
                        helper.selectedMethod = calculationMethod.name;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(helper.activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                    View view1 = helper.activity.getLayoutInflater().inflate(R.layout.ptr_dialog_calculation_methods, null);
                    builder.setView(view1);
                    RecyclerView recyclerView = view1.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(helper.activity, LinearLayoutManager.VERTICAL, false));
                    recyclerView.setHasFixedSize(true);
                    helper.adapter = new CalculationMethodAdapter(helper.activity, helper.methods, new CallbackRouter(helper));
                    recyclerView.setAdapter(helper.adapter);
                    AlertDialog dialog = builder.create();
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.pt_rounded_white);
                    }
                    dialog.show();
                    view1.findViewById(R.id.btnOk).setOnClickListener(new ConfirmClickListener(helper, dialog, 0));
                }
                break;
            default:
                break;
        }
    }
}
