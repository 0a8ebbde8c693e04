/*
 * Binds one home tile to a Module. setModule, or setVariable with id 6, stores the module, sets a
 * dirty bit and asks for a rebind. executeBindings then copies the module's button image and label
 * text onto the two views. invalidateAll and setModule use different bits, but any non-zero flag
 * counts as pending.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Module;

/** Binding for item_module: one home tile, its module's button image and label. */
public final class ItemModuleBinding extends ViewDataBinding {
    public final ImageView buttonImage;
    public final TextView labelText;
    public Module module;
    public long dirtyFlags = -1;

    public ItemModuleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map: slot 0 is cast to the LinearLayout, and slots 1 and 2 become
        // the image and the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonImage = (ImageView) bindings[1];
        this.labelText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.buttonImage.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setModule(Module module) {
        this.module = module;
        synchronized (this) {
            // ORed in rather than assigned, so a pending full invalidation (0x2) is kept.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is rejected with false and leaves the binding unchanged.
        if (variableId != 6) {
            return false;
        }
        setModule((Module) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // With no module, nothing is written and the views keep whatever they showed before.
        if (module != null) {
            buttonImage.setImageResource(module.getButtonBg());
            labelText.setText(module.getTextId());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
