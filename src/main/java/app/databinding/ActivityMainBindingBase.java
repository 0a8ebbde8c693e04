/*
 * Holds the main layout's back button, root and toolbar container as final fields. A subclass
 * constructor sets them once from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBindingBase extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout rootLayout;
    public final FrameLayout toolbarContainer;

    public ActivityMainBindingBase(final Object o, final View view, final LinearLayout linearLayout, final ImageView backButton, final LinearLayout rootLayout, final FrameLayout toolbarContainer) {
        // 0 is the number of observable fields this binding tracks; the layout has none.
        super(o, view, 0);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.toolbarContainer = toolbarContainer;
    }
}
