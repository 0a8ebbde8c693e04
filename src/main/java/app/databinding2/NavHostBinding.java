/*
 * Binds a layout whose LinearLayout root holds a FragmentContainerView (nav_host_fragment) and a
 * LinearLayout (bottomBannerContainer), exposing only the root, as container. The constructor
 * fills a three-slot array, passes slot 0 up, clears that view's tag, tags the root view with this
 * binding and marks it dirty. Since the layout has no variables, executeBindings only clears the
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class NavHostBinding extends LinearLayoutBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public NavHostBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private NavHostBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 must be the root LinearLayout. It becomes container, and the tag clearing below
        // goes through that field.
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        // Neither the fragment host in slot 1 nor the banner container in slot 2 gets a field
        // here.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[1];
        this.dirtyFlags = -1;
        this.container.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.nav_host_fragment, 1);
        sparseIntArray.put(R.ViewIds.bottomBannerContainer, 2);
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
        // Nothing observable is bound, so no field change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is taken.
        return false;
    }
}
