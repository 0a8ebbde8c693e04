/*
 * Binds a layout whose root LinearLayout holds a FragmentContainerView and declares no variables
 * or expressions. The constructor finds both views with mapBindings, stores this binding on the
 * root and runs invalidateAll; executeBindings then only clears the dirty flag, so the binding
 * serves to expose the root and report pending work.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class FragmentContainerBinding extends BaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.fragmentContainerView2, 1);
    }

    public FragmentContainerBinding(DataBindingComponent dataBindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 the container view found by its id.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, viewIds));
    }

    private FragmentContainerBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[1];

        LinearLayout rootLayout = (LinearLayout) bindings[0];

        rootLayout.setTag((Object) null);
        // Lets the binding be looked up from the root view.
        root.setTag(R.ViewIds.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // no view bindings or callbacks needed for this layout
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object state, int id) {
        return false;
    }
}
