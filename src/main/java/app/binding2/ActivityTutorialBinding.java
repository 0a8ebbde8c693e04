/*
 * Binds activity_tutorial with no expressions. mapBindings walks the root into a four-slot array,
 * viewIdMap places each listed view at its slot, and the constructor keeps slots 1 to 3 as fields.
 * With no variables or observed fields, dirtyFlags only records whether a rebind was requested.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for activity_tutorial: the pager, its dots and the Next button; nothing is bound by
 * expressions, so executing bindings only clears the dirty flag.
 */
public final class ActivityTutorialBinding extends ViewDataBinding {
    /**
     * Static and shared by every instance; it fills slots 1 to 3, and slot 0 holds the view whose
     * tag the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ViewPager2 viewPager;
    public final DotsIndicator dotsIndicator;
    public final Button nextButton;
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.viewPager, 1);
        viewIdMap.put(R.id.dotsIndicator, 2);
        viewIdMap.put(R.id.nextButton, 3);
    }

    public ActivityTutorialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPager = (ViewPager2) bindings[1];
        this.dotsIndicator = (DotsIndicator) bindings[2];
        this.nextButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even though
        // there is nothing to bind.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so a variable set on this binding is accepted and ignored.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
