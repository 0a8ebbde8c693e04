/*
 * Data-binding class for a layout with a back image, a counter text, a search view and a list,
 * none of which is bound to a variable. The constructor maps the views from the root once and
 * passes them to SearchBinding. It then tags the root with this binding and marks everything
 * dirty. There are no expressions to evaluate, so executeBindings only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class ToolbarTasbeehBinding extends SearchBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 4 match the
     * casts in the private constructor, and slot 0 holds the layout root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds
                .put(
                R.id.btn_back,
                1);
        sViewsWithIds.put(
                R.id.toolbar_tasbeeh_counter,
                2);
        sViewsWithIds.put(
                R.id.search_view,
                3);
        sViewsWithIds.put(
                R.id.rv_tasbeehs,
                4);
    }

    public ToolbarTasbeehBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                bindViews(
                        bindingComponent,
                        root));
    }

    // The views are mapped once and handed on to the superclass.
    private ToolbarTasbeehBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (SearchView) bindings[3],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data-binding library find this binding from the root view later.
        root.setTag(
                R.id.dataBinding,
                this);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs on a coming
        // frame.
        invalidateAll();
    }

    private static Object[] bindViews(
            DataBindingComponent bindingComponent,
            View root) {
        // The count 5 is the root plus the four ids in sViewsWithIds and sizes the returned array;
        // null means no included layouts are mapped.
        return ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                null,
                sViewsWithIds);
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released; it schedules executeBindings for a later frame.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is taken.
        return false;
    }
}
