/*
 * Mutable state shared by the calculation method dialog's listeners: the fetched method list, the
 * adapter built when the dialog opens, and the method name stored at that moment.
 */
package app.ui.dialog;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import listeners.CalculationMethodChangeListener;

import models.CalculationMethod2;

import ui.prayer.CalculationMethodAdapter;

public final class CalculationMethodDialogState {

    /**
     * Name of the stored method when the dialog opened; stays null if none was stored.
     */
    public String selectedMethod;

    public final Activity activity;

    public CalculationMethodAdapter adapter;

    public final CalculationMethodChangeListener listener;

    /**
     * Starts empty so an adapter can be built before the fetch finishes.
     */
    public List<CalculationMethod2> methods = new ArrayList<>();

    public CalculationMethodDialogState(Activity activity, CalculationMethodChangeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

}
