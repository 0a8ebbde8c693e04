/*
 * Binds fragment_settings: the constructor maps the layout's three tagged views, keeps the two
 * rows and clears their tags, then invalidateAll marks bit 0x2 so the first executeBindings
 * attaches rateClick to the rate row. dirtyFlags, guarded by this object's lock, records pending
 * work: bit 0x1 is a new handler, bit 0x2 the listener. A click reaches handleClick through
 * rateClick and opens a RatePopup for the handler's fragment.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.SettingsFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.SettingsHandler;

import listeners.ClickHandler;

import rate.RatePopup;

/** Binding for fragment_settings: the rate row (it opens the rate popup) and the native ad's container. */
public final class SettingsBinding extends ViewDataBinding implements ClickHandler.Callback {
    public final LinearLayout rateRow;
    public final LinearLayout nativeContainer;
    public final ClickHandler rateClick = new ClickHandler(this, 1);
    public SettingsFragment.SettingsFragmentHolder handler;
    /**
     * Starts at -1, all bits set, so everything counts as pending until invalidateAll narrows it
     * to 0x2.
     */
    public long dirtyFlags = -1;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rateRow = (LinearLayout) bindings[1];
        this.nativeContainer = (LinearLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.rateRow.setTag(null);
        this.nativeContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setHandler(SettingsFragment.SettingsFragmentHolder handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // 4 is the binding variable id of the handler, the same id setVariable accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Until setHandler has run, clicks on the rate row do nothing.
        if (handler != null) {
            SettingsFragment fragment = handler.fragment;
            new RatePopup(fragment.requireActivity(), new SettingsHandler(fragment)).show();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 4) {
            return false;
        }
        setHandler((SettingsFragment.SettingsFragmentHolder) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listener; a handler change (0x1) alone needs no view update,
        // because handleClick reads handler at click time.
        if ((flags & 0x2) != 0) {
            rateRow.setOnClickListener(rateClick);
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
