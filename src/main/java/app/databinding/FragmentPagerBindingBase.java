/*
 * Exposes the pager layout's page-number text, progress layout and `ViewPager2` as final fields. A
 * subclass constructor sets them from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentPagerBindingBase extends ViewDataBinding {
    public final TextView pageNumberView;
    public final LinearLayout progressLayout;
    public final ViewPager2 viewPager;

    /**
     * Always 0; it is assigned once in the static block.
     */
    public static final int bindingVersion;

    public FragmentPagerBindingBase(final Object o, final View view, final TextView pageNumberView, final LinearLayout progressLayout, final ViewPager2 viewPager) {
        // 0 observable fields are tracked for this layout.
        super(o, view, 0);
        this.pageNumberView = pageNumberView;
        this.progressLayout = progressLayout;
        this.viewPager = viewPager;
    }

    static {
        bindingVersion = 0;
    }
}
