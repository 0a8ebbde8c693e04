/*
 * Binds a layout of a RelativeLayout root and one CardView done button, exposing no views since
 * SimpleBinding holds none. The constructor maps a two-slot array, clears the root's tag, tags the
 * root view with this binding and marks it dirty. With no variables to bind, executeBindings only
 * resets the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class DoneButtonBinding extends SimpleBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public DoneButtonBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and btn_done at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private DoneButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // Throws ClassCastException if btn_done stops being a CardView.
        CardView doneButton = (CardView) bindings[1];
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        // Leaves the flag at 1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.btn_done, 1);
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
