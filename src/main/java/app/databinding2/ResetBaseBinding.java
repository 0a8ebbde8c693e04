/*
 * Abstract base for bindings that expose no views; the 0 declares no observable local fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ResetBaseBinding extends ViewDataBinding {
    public ResetBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
