/*
 * Abstract binding base for the man wudu fragment. It exposes the steps pager and the
 * DotsIndicator stored in the field named tabLayout. FragmentManWuduBinding provides both views.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Binding of wudu_fragment_man_wudu: the steps pager and its dots. */
public abstract class ManWuduFragmentBinding extends ViewDataBinding {
    public final DotsIndicator tabLayout;
    public final ViewPager viewPager;

    public ManWuduFragmentBinding(Object bindingComponent, View root, DotsIndicator tabLayout, ViewPager viewPager) {
        // Zero local fields are passed because the layout observes no variables.
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
