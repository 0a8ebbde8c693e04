/*
 * Binds a layout made of a RelativeLayout root and two CardView buttons, with no layout variables
 * to bind. The constructor fills a three-slot array through VIEW_IDS, tags the root view with this
 * binding and marks it dirty. The dirty flag is the only state: invalidateAll sets it to 1,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.DialogBaseBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class CounterDialogBinding extends DialogBaseBinding {
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root and has no entry.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public CounterDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private CounterDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // These casts fail with ClassCastException if slots 1 or 2 stop holding CardViews.
        CardView cancelButton = (CardView) bindings[1];
        CardView saveCounterButton = (CardView) bindings[2];
        // All bits are set here; invalidateAll below replaces this with 1 before the constructor
        // returns.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this under the dataBinding tag lets code that holds only the view get this
        // binding back.
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.btn_cancel, 1);
        sparseIntArray.put(R.ViewIds.btn_save_counter, 2);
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is taken.
        return false;
    }
}
