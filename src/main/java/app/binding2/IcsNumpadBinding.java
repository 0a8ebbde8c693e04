/*
 * Concrete numpad binding that wraps an included ics_layout_numpad binding inside a LinearLayout
 * and forwards the keyboard view model to it. setHandler stores the model and sets bit 0x1, and
 * executeBindings pushes the model into the included binding and then runs that binding's own
 * pass. Invalidation, pending-binding checks and the lifecycle owner all cascade to the included
 * binding, so the two stay in step.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.core.KeyboardViewModel;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel;

public final class IcsNumpadBinding extends CallNumpadBinding {
    /**
     * The include tables are sized to the four binding slots; only slot 0, the root LinearLayout,
     * declares an include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public final IcsLayoutNumpadBinding mNumpad;

    /**
     * Bits: 0x1 handler, 0x4 full invalidation; executeBindings tests 5, their union.
     */
    public long mDirtyFlags = -1L;

    public IcsNumpadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IcsNumpadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is buttonCall from sViewsWithIds, passed up as the container frame; slot 1 holds
        // the included numpad binding.
        super(bindingComponent, root, (FrameLayout) bindings[3]);
        this.mNumpad = (IcsLayoutNumpadBinding) bindings[1];
        if (mNumpad != null) {
            // setContainedBinding makes this binding the numpad's parent, so the numpad's rebind
            // requests go through this binding.
            setContainedBinding(mNumpad);
        }
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        KeyboardViewModel vm = mPresenter;
        if ((dirtyFlags & 5L) != 0L) {
            mNumpad.setViewModel(vm);
        }

        // Running the included binding's pending pass here lets the numpad apply the new view
        // model within the same pass.
        executeBindingsOn(mNumpad);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Pending work in the included numpad counts too, so a caller waiting on this binding also
        // waits for its child.
        if (mNumpad.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        mNumpad.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 8 is the same id setHandler passes to notifyPropertyChanged.
        if (variableId == 8) {
            setHandler((KeyboardViewModel) variable);
            return true;
        }
        return variableId == 14;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so LiveData in the numpad's expressions is observed with the
        // same lifecycle.
        mNumpad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setHandler(KeyboardViewModel keyboardViewModel) {
        this.mPresenter = keyboardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setViewModel(CallViewModel vm) {

    }
    static {
        // The include declared at slot 0 puts the ics_layout_numpad binding into slot 1;
        // sViewsWithIds places linearLayout and buttonCall into slots 2 and 3.
        String[] includeLayouts = {"ics_layout_numpad"};
        int[] includeIds = {
            1
        };
        int[] includeResources = {
            R.layout.ics_layout_numpad
        };
        sIncludes.layouts[0] = includeLayouts;
        sIncludes.indexes[0] = includeIds;
        sIncludes.layoutIds[0] = includeResources;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.buttonCall, 3);
    }
}
