/*
 * Binds a layout whose root LinearLayout holds a back button, a title TextView and a RecyclerView,
 * exposing the last three through RecyclerBinding's fields. Construction maps the views into a
 * four-slot array, tags the root view with this binding and leaves it dirty. With no variables,
 * executeBindings only clears the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class CounterListBinding extends RecyclerBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public CounterListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private CounterListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow VIEW_IDS, not parameter order. Slot 3 (rv_counter_list) becomes counterList
        // and slot 2 (toolbar_counter_list) becomes titleText, so the ids must stay in step with
        // these casts.
        super(bindingComponent, view, (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        // Every bit is set here; the invalidateAll call below leaves it at 1.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.btn_back, 1);
        sparseIntArray.put(R.ViewIds.toolbar_counter_list, 2);
        sparseIntArray.put(R.ViewIds.rv_counter_list, 3);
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
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is taken.
        return false;
    }
}
