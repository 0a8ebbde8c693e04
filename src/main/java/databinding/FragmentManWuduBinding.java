/*
 * Concrete binding for the man wudu fragment. Its public constructor has mapBindings walk the root
 * and fill a three-slot array: slot 0 is the root, and slots 1 and 2 hold the views that
 * sViewsWithIds maps. The array is then handed to the base class. Since the layout binds no
 * variables, the rebind and variable methods do nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** ManWuduFragmentBinding built from the tagged wudu_fragment_man_wudu. No variables. */
public final class FragmentManWuduBinding extends ManWuduFragmentBinding {
    /**
     * Maps each view id to its array slot, with tab_layout in slot 1 and view_pager in slot 2. The
     * casts in the private constructor depend on these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public FragmentManWuduBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 3, one more than the highest slot, and null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentManWuduBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DotsIndicator) bindings[1], (ViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings, which is empty, so nothing visible changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No variable can change, so no binding is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false to tell the caller that no variable id is known here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
