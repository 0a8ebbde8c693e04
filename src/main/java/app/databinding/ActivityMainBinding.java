/*
 * Binds the main activity layout's views. `mapBindings` walks the root view and fills a six-slot
 * array, using `viewIdMap` to place the five views with ids at slots 1 to 5. Slot 0 holds the root
 * `LinearLayout`, which the constructor stores and whose tag it clears. The constructor then hands
 * four of the views to the base class. The layout has no variables and no observed fields, so a
 * rebind only clears `dirtyFlags`.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class ActivityMainBinding extends ActivityMainBindingBase {
    /**
     * Maps view ids to slots in the bindings array. The static block fills it when the class
     * loads, before any instance can pass it to `mapBindings`.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks every bit dirty until the constructor's `invalidateAll` sets it to 1.
     * `executeBindings` later resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ActivityMainBinding(final DataBindingComponent bindingComponent, final View view) {
        // 6 is the array size: slot 0 for the root plus the five mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ActivityMainBinding.viewIdMap));
    }

    // bindings[1] (topBannerContainer) and bindings[4] (the nav host's FragmentContainerView) are not kept.
    private ActivityMainBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The argument order must match the base constructor: bottom banner, back button, root,
        // toolbar container.
        super(bindingComponent, view, (LinearLayout) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[0], (FrameLayout) bindings[2]);
        this.rootLayout.setTag(null);
        // Storing the binding under `R.id.dataBinding` lets code holding only the root view look
        // this binding up.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flag is read and written under the same lock as `hasPendingBindings` and
        // `invalidateAll`.
        synchronized (this) {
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
        // `requestRebind` is called after the lock is released.
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // With no observed fields there is nothing to report, so this always returns `false`.
        return false;
    }

    static {
        viewIdMap.put(R.id.topBannerContainer, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.btn_back, 3);
        viewIdMap.put(R.id.nav_host_fragment, 4);
        viewIdMap.put(R.id.bottomBannerContainer, 5);
    }
}
