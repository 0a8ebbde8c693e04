/*
 * Click listener whose type chooses the target and action: 0 dismisses an AlertDialog, 1 opens the
 * calculation method picker using the settings fragment's settingsHelper state, 2 unchecks a
 * checked shafi button, and any other value navigates from the home screen to the tasbeehs screen.
 * The target must match the type or onClick throws ClassCastException.
 */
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
import com.jalvibex.praysalah.activities.PraySalahActivity;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import navigation.NavigationUtils;

import models.CalculationMethod2;

import ui.prayer.CalculationMethodAdapter;

public final class DialogActionListener implements View.OnClickListener {

    // selects which kind of target the click acts on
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
                // Without helper state, or with the activity finishing or gone, no dialog is
                // shown.
                if (helper != null && !UiUtils.isActivityGone(helper.activity)) {
                    final CalculationMethod2 calculationMethod = AppSettings.getCalculationMethod(helper.activity);
                    if (calculationMethod != null) {
                        // Records the stored name so a later save can tell whether the method
                        // changed; with none stored, the previous value is kept.
                        helper.selectedMethod = calculationMethod.name;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(helper.activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                    View view1 = helper.activity.getLayoutInflater().inflate(R.layout.ptr_dialog_calculation_methods, null);
                    builder.setView(view1);
                    RecyclerView recyclerView = view1.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(helper.activity, LinearLayoutManager.VERTICAL, false));
                    recyclerView.setHasFixedSize(true);
                    // The adapter wraps helper.methods as it is now, and is kept in the helper so
                    // the save and confirm listeners can refresh it.
                    helper.adapter = new CalculationMethodAdapter(helper.activity, helper.methods, new CallbackRouter(helper));
                    recyclerView.setAdapter(helper.adapter);
                    AlertDialog dialog = builder.create();
                    // The window can be null, in which case the rounded background is skipped.
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.pt_rounded_white);
                    }
                    dialog.show();
                    // Only the OK button is wired, after show, to a type 0 ConfirmClickListener on
                    // the same helper.
                    view1.findViewById(R.id.btnOk).setOnClickListener(new ConfirmClickListener(helper, dialog, 0));
                }
                break;
            case 2:
                PraySalahActivity activity = (PraySalahActivity) target;
                // Only ever unchecks; an already unchecked button is left alone.
                if (activity.shafiButton.isChecked()) {
                    activity.shafiButton.setChecked(false);
                }
                break;
            default:
                HomeFragment fragment1 = (HomeFragment) target;
                // Must run before fragment1.activity is read for its nav controller.
                fragment1.ensureActivity();
                // Passes the action id, the home destination id and no arguments.
                NavigationUtils.navigate(fragment1.activity.navController, R.id.action_homeFragment_to_tasbeehsFragment, R.id.homeFragment, null);
        }
    }
}
