/*
 * Binds a layout of a RelativeLayout root with a cancel CardView and a reset CardView, neither of
 * which is kept as a field. The constructor fills a three-slot array through VIEW_IDS, clears the
 * root's tag, tags the root view with this binding and marks it dirty. Since there are no
 * variables, executeBindings only clears that dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class ResetDialogBinding extends ResetBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public ResetDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, btn_cancel_reset at 1 and btn_reset at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private ResetDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // The casts throw ClassCastException if either button slot stops holding a CardView.
        CardView cancelResetButton = (CardView) bindings[1];
        CardView resetButton = (CardView) bindings[2];
        // Every bit is set here; invalidateAll below replaces it with 1, so a rebind is pending
        // after construction.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.btn_cancel_reset, 1);
        sparseIntArray.put(R.ViewIds.btn_reset, 2);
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
