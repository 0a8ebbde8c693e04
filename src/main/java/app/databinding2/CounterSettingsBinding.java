/*
 * Binds a form layout of two EditTexts, three CheckBoxes and a save CardView under a
 * RelativeLayout root. None of these views is exposed as a field, since the superclass holds no
 * views. Construction fills a seven-slot array through VIEW_IDS, clears the root's tag, tags the
 * root view with this binding and marks it dirty. Because the layout has no variables,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class CounterSettingsBinding extends SimpleBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public CounterSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 and the six ids of VIEW_IDS at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private CounterSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        CardView saveSettingsButton = (CardView) bindings[6];
        // Each cast fails with ClassCastException if the layout changes a slot's widget type, for
        // example if slot 3 no longer holds a CheckBox.
        CheckBox firstCheckBox = (CheckBox) bindings[3];
        CheckBox secondCheckBox = (CheckBox) bindings[4];
        CheckBox thirdCheckBox = (CheckBox) bindings[5];
        EditText counterNameText = (EditText) bindings[2];
        EditText targetText = (EditText) bindings[1];
        // All bits stay set until invalidateAll below sets the flag to 1.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.edittext_target, 1);
        sparseIntArray.put(R.ViewIds.edittext_counter_name, 2);
        sparseIntArray.put(R.ViewIds.checkbox_1, 3);
        sparseIntArray.put(R.ViewIds.checkbox_2, 4);
        sparseIntArray.put(R.ViewIds.checkbox_3, 5);
        sparseIntArray.put(R.ViewIds.btn_save_settings, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is taken.
        return false;
    }
}
