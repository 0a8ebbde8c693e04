/*
 * Binds the tabbed screen. A static table maps five view ids to slots 1 to 5, and mapBindings
 * fills a six-slot array from the root view. The private constructor casts selected slots into the
 * fields of TabbedPagerBinding, clears the tag on the container view, stores this binding on the
 * root, and marks it dirty. With no values to bind, executeBindings only resets mDirtyFlags, and
 * hasPendingBindings reports whether that reset has happened yet.
 */
package app.databinding.mainscreen;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class TabbedPagerBindingImpl extends TabbedPagerBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here are the indexes the constructor reads, so a change to either side must
        // be mirrored on the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.btn_back, 1);
        sViewsWithIds.put(R.ViewIds.viewpagertab, 2);
        sViewsWithIds.put(R.ViewIds.viewpager, 3);
        sViewsWithIds.put(R.ViewIds.nav_host_fragment, 4);
        sViewsWithIds.put(R.ViewIds.bottomBannerContainer, 5);
    }

    public TabbedPagerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Six slots: the root at 0 plus five ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private TabbedPagerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 5 (bottomBannerContainer) goes to the unkept first argument, and slot 0 becomes
        // container. Slot 4 (nav_host_fragment) is mapped but passed to no field.
        super(_bindingComponent, _root, (LinearLayout) _bindings[5], (ImageView) _bindings[1], (LinearLayout) _bindings[0],
                (ViewPager) _bindings[3], (SmartTabLayout) _bindings[2]);
        // container is the slot-0 view here, so its tag is cleared once mapping has finished.
        this.container.setTag(null);
        _root.setTag(R.ViewIds.dataBinding, this);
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
        // The layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The dirty flag drops to 0 with nothing else done, so hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
