/*
 * Base for dialog bindings with no observed fields; passes zero as the local field count.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public DialogBaseBinding(Object dataBindingComponent, View root) {
        super(dataBindingComponent, root, 0);
    }
}
