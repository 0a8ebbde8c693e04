/*
 * Concrete data binding for the wallpaper list layout. mapBindings finds the root and three views
 * by id through viewIndexMap, and the private constructor hands the favorites button and
 * RecyclerView to WallpaperBaseBinding. The root is then tagged with this binding. With no
 * variables or observed fields, binding only tracks dirtyFlags: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class WallpaperBinding extends WallpaperBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public WallpaperBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 sizes the result array: index 0 for the root plus indices 1 to 3 from
        // viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    // bindings holds the mapped views: the root at index 0, the others at their viewIndexMap index
    private WallpaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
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
        // textView takes slot 1 so mapBindings locates it, though no field keeps it.
        viewIndexMap.put(R.id.textView, 1);
        viewIndexMap.put(R.id.btn_favorites, 2);
        viewIndexMap.put(R.id.wallpaper_recycler_view, 3);
    }
}
