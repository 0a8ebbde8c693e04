/*
 * Binds the dot-pager layout to its two views. The static table gives each view id a slot,
 * mapBindings fills an array from the root view, and the private constructor casts slots 1 and 2
 * into the inherited fields. Construction then stores this binding on the root and marks it dirty,
 * which requests a rebind. Because nothing is bound, executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reads that same value.
 */
package app.databinding.dotspager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DotsPagerBindingImpl extends DotsPagerBinding {

    /**
     * Starts at -1L with all bits set, so pending bindings are reported even before the first
     * invalidateAll. The value 1 means dirty and 0 means bound.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.view_pager, 1);
        sViewsWithIds.put(R.ViewIds.indicators, 2);
    }

    public DotsPagerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The array has three slots: slot 0 for the root view plus one for each of the two ids in
        // sViewsWithIds.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private DotsPagerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The slot numbers must match the table above: slot 2 is the indicator and slot 1 is the
        // pager.
        super(_bindingComponent, _root, (DotsIndicator) _bindings[2], (ViewPager) _bindings[1]);
        ((RelativeLayout) _bindings[0]).setTag(null);
        // Keyed on the dataBinding id, so code that holds only the root view can find this binding
        // again.
        _root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
