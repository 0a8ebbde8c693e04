/*
 * Abstract base for bindings whose root LinearLayout is kept as container. The 0 passed up
 * declares no observable local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;

    public LinearLayoutBinding(Object obj, View view, LinearLayout container) {
        super(obj, view, 0);
        this.container = container;
    }
}
