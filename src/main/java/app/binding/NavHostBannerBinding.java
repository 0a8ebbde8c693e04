/*
 * Concrete data binding for a layout with a top banner container, a navigation host and a bottom
 * banner container, all found by mapBindings through viewIndexMap. The root LinearLayout is passed
 * as bannerContainer and slot 3 as the bottom container. With no variables, dirtyFlags only
 * records whether a rebind is pending: 1 after invalidateAll, 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class NavHostBannerBinding extends BannerBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public NavHostBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    // bindings holds the mapped views: the root at index 0, the others at their viewIndexMap index
    private NavHostBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2, the top banner container and the nav host, are located but passed to no
        // field.
        super(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.bannerContainer.setTag((Object) null);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // object later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return 0L != this.dirtyFlags;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    static {
        viewIndexMap.put(R.id.topBannerContainer, 1);
        viewIndexMap.put(R.id.nav_host_fragment, 2);
        viewIndexMap.put(R.id.bottomBannerContainer, 3);
    }
}
