/*
 * Builds ActivityWuduBinding from the wudu main layout. mapBindings fills a four-slot array: slot
 * 0 is the root, which also serves as the background view, and slots 1 to 3 hold the button, tab
 * layout and pager. The casts in the private constructor must match these slot numbers, or
 * construction throws ClassCastException.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/** ActivityWuduBinding built from the tagged wudu_activity_main; the root is the background. No variables. */
public final class WuduActivityMainBinding extends ActivityWuduBinding {
    /**
     * Sets the slot number for each id. The button, tabs and pager take slots 1 to 3, and the root
     * keeps slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public WuduActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Passes four slots, one for the root and three for the id-mapped views, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WuduActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[0], (ImageView) bindings[1], (SmartTabLayout) bindings[2],
                (ViewPager) bindings[3]);
        // backgroundView is bindings[0], the root view, so this clears the root's tag before
        // setRootTag stores the binding on it.
        backgroundView.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind, which runs the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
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
