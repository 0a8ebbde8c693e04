package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.core.KeyboardViewModel;

/**
 * Base binding of the numpad layout (ics_layout_numpad): the typed number and the keys.
 * DialpadBindingImpl binds it; the call screens include it.
 */
public abstract class IcsLayoutNumpadBinding extends ViewDataBinding {
    public KeyboardViewModel mViewModel;

    public final EditText searchField;
    public final TextView key0, key1, key2, key3, key4, key5, key6, key7, key8, key9;
    public final TextView keyAsterisk, keyHash;

    /**
     * Callers pass the keys in layout order (4 to 9, then 2, 3, 1, *, 0, #) and not in field
     * order. Same-typed arguments that are swapped still compile. The dividers are accepted but
     * not kept.
     */
    public IcsLayoutNumpadBinding(Object bindingComponent, View root, View divider4, View divider5,
                                  View divider6, View divider8, View divider9, EditText searchField,
                                  TextView key4, TextView key5, TextView key6, TextView key7,
                                  TextView key8, TextView key9, TextView key2, TextView key3,
                                  TextView key1, TextView keyAsterisk, TextView key0, TextView keyHash) {
        // One observed field: the typed text of the view model.
        super(bindingComponent, root, 1);
        this.searchField = searchField;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyAsterisk = keyAsterisk;
        this.keyHash = keyHash;
    }

    public abstract void setViewModel(KeyboardViewModel viewModel);
}
