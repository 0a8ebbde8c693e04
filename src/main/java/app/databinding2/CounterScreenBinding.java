/*
 * Binds a layout to MainScreenBinding's fourteen view fields. A sixteen-slot array is filled
 * through VIEW_IDS, and each slot is cast to its widget type and passed up by position. The
 * constructor then clears the root RelativeLayout's tag and tags the root view with this binding.
 * With no variables, the dirty flag is the only state: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class CounterScreenBinding extends MainScreenBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public CounterScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots: the root in slot 0 plus the fifteen ids listed in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, VIEW_IDS));
    }

    private CounterScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // counterButton takes slot 11 (btn_counter), resetFrame takes slot 12 (btn_reset) and
        // counterText takes slot 10 (text_counter), while settingsButton comes seventh from slot
        // 3.
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[11], (CardView) bindings[15], (FrameLayout) bindings[12], (CardView) bindings[13], (ImageView) bindings[3], (CardView) bindings[14], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[9], (FrameLayout) bindings[8]);
        // Slot 7 (tasbeeh_view) is cast here but not passed up, so MainScreenBinding has no field
        // for it.
        LinearLayout tasbeehView = (LinearLayout) bindings[7];
        // All bits are set here; invalidateAll below overwrites this with 1.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.btn_back, 1);
        sparseIntArray.put(R.ViewIds.btn_colors, 2);
        sparseIntArray.put(R.ViewIds.btn_settings, 3);
        sparseIntArray.put(R.ViewIds.tasbeeh, 4);
        sparseIntArray.put(R.ViewIds.tasbeeh_arabic, 5);
        sparseIntArray.put(R.ViewIds.tasbeeh_latin, 6);
        sparseIntArray.put(R.ViewIds.tasbeeh_view, 7);
        sparseIntArray.put(R.ViewIds.view_counter, 8);
        sparseIntArray.put(R.ViewIds.text_target, 9);
        sparseIntArray.put(R.ViewIds.text_counter, 10);
        sparseIntArray.put(R.ViewIds.btn_counter, 11);
        sparseIntArray.put(R.ViewIds.btn_reset, 12);
        sparseIntArray.put(R.ViewIds.btn_save_counter, 13);
        sparseIntArray.put(R.ViewIds.btn_tasbeehs, 14);
        sparseIntArray.put(R.ViewIds.btn_counter_list, 15);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is taken.
        return false;
    }
}
