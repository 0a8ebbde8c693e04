/*
 * Binds the second dot-pager layout using the same steps as the first. A static id-to-slot table
 * drives mapBindings over the root, and the private constructor casts the slots into the inherited
 * fields. It then stores this binding on the root view and marks it dirty so that a rebind is
 * requested. executeBindings has nothing to bind and only resets the dirty flag, which
 * hasPendingBindings reports.
 */
package app.databinding.dotspager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DotsPagerLayoutBindingImpl extends DotsPagerLayoutBinding {

    /**
     * -1L means dirty before construction ends. invalidateAll sets 1, and executeBindings sets 0,
     * after which hasPendingBindings turns false.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.view_pager, 1);
        sViewsWithIds.put(R.ViewIds.indicators, 2);
    }

    public DotsPagerLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // A count of 3 covers the root at slot 0 and the ids mapped to 1 and 2.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private DotsPagerLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (DotsIndicator) _bindings[2], (ViewPager) _bindings[1]);
        ((RelativeLayout) _bindings[0]).setTag(null);
        _root.setTag(R.ViewIds.dataBinding, this);
        // This call makes the binding dirty, so the first executeBindings is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every read and write of this flag in the class takes the instance lock, so a check
            // on one thread sees a reset made on another.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so none is taken.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
