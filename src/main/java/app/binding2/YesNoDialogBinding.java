/*
 * Binds a dialog layout rooted at a MaterialCardView, with yes and cancel buttons, that declares
 * no variables or expressions. The constructor finds the root and eight id-mapped views with
 * mapBindings, stores this binding on the root and runs invalidateAll. executeBindings only clears
 * the dirty flag, and setVariable and onFieldChange return false for every input.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public final class YesNoDialogBinding extends DialogBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 8 all come from view ids; slot 0 is the root card.
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.linearLayout2, 1);
        viewIds.put(R.ViewIds.imageView15, 2);
        viewIds.put(R.ViewIds.textView22, 3);
        viewIds.put(R.ViewIds.textView24, 4);
        viewIds.put(R.ViewIds.buttonYes, 5);
        viewIds.put(R.ViewIds.imageView17, 6);
        viewIds.put(R.ViewIds.buttonCancel, 7);
        viewIds.put(R.ViewIds.imageView18, 8);
    }

    public YesNoDialogBinding(DataBindingComponent dataBindingComponent, View root) {
        // Nine slots: the root plus the eight ids above.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, null, viewIds));
    }

    private YesNoDialogBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(
                dataBindingComponent,
                root
        );
        LinearLayout buttonCancel = (LinearLayout) bindings[7];
        LinearLayout buttonYes = (LinearLayout) bindings[5];
        ImageView imageView15 = (ImageView) bindings[2];
        ImageView imageView17 = (ImageView) bindings[6];
        ImageView imageView18 = (ImageView) bindings[8];
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        TextView textView22 = (TextView) bindings[3];
        TextView textView24 = (TextView) bindings[4];

        MaterialCardView materialCardView =
                (MaterialCardView) bindings[0];

        materialCardView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            // Keeps hasPendingBindings true until executeBindings clears the flag.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int forEventId) {
        // No observable is registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable is not in this layout, whatever id is
        // given.
        return false;
    }
}
