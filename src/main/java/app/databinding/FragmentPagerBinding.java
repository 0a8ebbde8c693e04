/*
 * Binds the pager fragment's layout. `mapBindings` fills a four-slot array using `viewIdMap`: the
 * progress layout goes to slot 1, the pager to 2 and the page number to 3, with the root
 * `LinearLayout` at 0. The constructor passes the three mapped views to the base class and clears
 * the root's tag. With no variables, a rebind only clears `dirtyFlags`.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class FragmentPagerBinding extends FragmentPagerBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 (all dirty) and becomes 1 in the constructor's `invalidateAll`.
     */
    public long dirtyFlags = -1L;

    public FragmentPagerBinding(final DataBindingComponent bindingComponent, final View view) {
        // 4 is the array size: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, FragmentPagerBinding.viewIdMap));
    }

    private FragmentPagerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The casts must match the slots set in the static block, and the order must match the
        // base constructor: page number, progress layout, pager.
        super(bindingComponent, view, (TextView) bindings[3], (LinearLayout) bindings[1], (ViewPager2) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets code holding only the root view find this binding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so finishing a pass is just clearing the flag under the lock.
            this.dirtyFlags = 0L;
        }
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
            this.dirtyFlags = 1L;
        }
        // Schedules the rebind outside the lock.
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    static {
        viewIdMap.put(R.id.progressBarLayout, 1);
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.page_number, 3);
    }
}
