/*
 * Exposes the indicator and view pager of a second dot-pager layout as final fields, each set once
 * in the constructor. The zero passed to the base class means no fields are observed.
 */
package app.databinding.dotspager;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class DotsPagerLayoutBinding extends ViewDataBinding {

    public final DotsIndicator indicators;

    public final ViewPager viewPager;

    public DotsPagerLayoutBinding(Object _bindingComponent, View _root, DotsIndicator indicators, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.indicators = indicators;
        this.viewPager = viewPager;
    }
}
