/*
 * Binds the tabbed pager screen. A static table maps eight view ids to slots 1 to 8, mapBindings
 * fills a nine-slot array from the root view, and the private constructor casts chosen slots into
 * the inherited fields. Construction clears the tag on the slot-0 view, stores this binding on the
 * root, and marks it dirty. The layout binds no values, so executeBindings only resets
 * mDirtyFlags, and hasPendingBindings reports whether that reset has happened.
 */
package app.databinding.dotspager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class PagerTabsBindingImpl extends PagerTabsBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot index is the one the constructor reads. Renumbering an entry means
        // changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.btn_back, 1);
        sViewsWithIds.put(R.ViewIds.salat, 2);
        sViewsWithIds.put(R.ViewIds.title_sect, 3);
        sViewsWithIds.put(R.ViewIds.settings, 4);
        sViewsWithIds.put(R.ViewIds.viewpagertab, 5);
        sViewsWithIds.put(R.ViewIds.viewpager, 6);
        sViewsWithIds.put(R.ViewIds.nav_host_fragment, 7);
        sViewsWithIds.put(R.ViewIds.bottomBannerContainer, 8);
    }

    public PagerTabsBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Nine slots: slot 0 for the root view plus the eight ids in the table.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
    }

    private PagerTabsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 8 goes to the first LinearLayout argument, which is not kept, and slot 0 goes to
        // container. Slots 2 and 7 are mapped but passed nowhere, so no field holds those views.
        super(_bindingComponent, _root, (LinearLayout) _bindings[8], (ImageView) _bindings[1], (LinearLayout) _bindings[0],
                (ImageView) _bindings[4], (TextView) _bindings[3], (ViewPager) _bindings[6], (SmartTabLayout) _bindings[5]);
        // container holds the slot-0 view, so this clears that view's tag once mapping is done.
        this.container.setTag(null);
        _root.setTag(R.ViewIds.dataBinding, this);
        // Sets the flag to 1 and requests a rebind. Until executeBindings runs, hasPendingBindings
        // stays true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
