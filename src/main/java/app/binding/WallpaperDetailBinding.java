/*
 * Concrete data binding for the wallpaper detail layout. mapBindings finds the root and six views
 * by id through viewIndexMap, and the private constructor hands them to
 * WallpaperDetailBaseBinding. It also keeps the root FrameLayout and tags it with this binding.
 * With no variables or observed fields, dirtyFlags is 1 after invalidateAll requests a rebind and
 * 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class WallpaperDetailBinding extends WallpaperDetailBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    public WallpaperDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 sizes the result array: the root at index 0 and six views at indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    // bindings holds the mapped views: the root at index 0, the others at their viewIndexMap index
    private WallpaperDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: slot 5 (btn_apply) becomes
        // applyButton, then 2 back, 4 download, 3 favorite, 6 container_info and 1 the wallpaper
        // image.
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3], (FrameLayout) bindings[6], (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        FrameLayout layout = (FrameLayout) bindings[0];
        // Unlike the other bindings here, the root FrameLayout is also kept in its own field.
        this.rootLayout = layout;
        this.rootLayout.setTag((Object) null);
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
        viewIndexMap.put(R.id.wallpaper, 1);
        viewIndexMap.put(R.id.btn_back, 2);
        viewIndexMap.put(R.id.btn_favorite, 3);
        viewIndexMap.put(R.id.btn_download, 4);
        viewIndexMap.put(R.id.btn_apply, 5);
        viewIndexMap.put(R.id.container_info, 6);
    }
}
