/*
 * Abstract data-binding base for the wudu main screen, holding its four views as final fields.
 * WuduActivityMainBinding supplies the concrete views from the tagged layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/** Binding of wudu_activity_main: the man/woman tabs and pager, the back button and the coloured background. */
public abstract class ActivityWuduBinding extends ViewDataBinding {
    public final View backgroundView;
    public final ImageView button;
    public final SmartTabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityWuduBinding(Object bindingComponent, View root, View backgroundView, ImageView button,
                               SmartTabLayout tabLayout, ViewPager viewPager) {
        // Zero local fields are passed because the layout observes no variables, so the base class
        // tracks nothing.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.button = button;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
