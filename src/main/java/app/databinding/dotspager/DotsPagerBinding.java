/*
 * Holds final references to the dot indicator and view pager of one inflated layout. Subclasses
 * set them once through the constructor, which tells the base class that no observed fields exist.
 */
package app.databinding.dotspager;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class DotsPagerBinding extends ViewDataBinding {

    public final DotsIndicator indicators;

    public final ViewPager viewPager;

    /**
     * The zero passed to super is the count of observed fields, so onFieldChange is never asked
     * about any.
     */
    public DotsPagerBinding(Object _bindingComponent, View _root, DotsIndicator indicators, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.indicators = indicators;
        this.viewPager = viewPager;
    }
}
