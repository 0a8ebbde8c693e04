/*
 * Base for bindings whose layouts observe no LiveData or observable fields, passing zero local
 * fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object dataBindingComponent, View root) {
        super(dataBindingComponent, root, 0);
    }
}
