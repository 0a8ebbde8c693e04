/*
 * Saves a chosen calculation method, refreshes the method list, and reloads prayer times when the
 * saved name differs from the one recorded as the dialog opened.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.core.UiUtils;
import app.prayertimes.PrayerTimeHelper;

import prefs.PrefsStore;

import models.CalculationMethod2;

public final class CalculationMethodSaveListener implements DialogInterface.OnClickListener {

    public final CalculationMethodDialogState state;

    public final CalculationMethod2 method;

    public CalculationMethodSaveListener(CalculationMethodDialogState state, CalculationMethod2 calculationMethod) {
        this.state = state;
        this.method = calculationMethod;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing is saved when no method was given or the activity is finishing or gone.
        if (method == null || UiUtils.isActivityGone(state.activity)) {
            return;
        }

        PrefsStore.saveObject(
                state.activity,
                "ptr_calculation_method_key",
                method
        );

        // Relies on the adapter the dialog created on opening; it must be set before this click.
        state.adapter.notifyDataSetChanged();

        // reload prayer times only when the method actually changed
        if (!TextUtils.isEmpty(state.selectedMethod) && !state.selectedMethod.equalsIgnoreCase(method.name)) {
            // Example: recorded "MWL" and saved "ISNA" reloads; saved "mwl" does not; an empty
            // recorded name never reloads, even on a first save.
            PrayerTimeHelper.loadInitialData(state.activity);
        }
    }
}
