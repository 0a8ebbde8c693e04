/*
 * Exposes the back button, container, view pager and tab strip of a tabbed screen as final fields
 * set once in the constructor. The zero passed to super declares no observed fields.
 */
package app.databinding.mainscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final LinearLayout container;

    public final ViewPager viewPager;

    public final SmartTabLayout tabLayout;

    /**
     * container takes the bottomBannerContainer argument, not the first LinearLayout argument,
     * which no field keeps. btnBack, viewpager and viewPagerTab fill backButton, viewPager and
     * tabLayout.
     */
    public TabbedPagerBinding(Object _bindingComponent, View _root, LinearLayout container, ImageView btnBack,
                              LinearLayout bottomBannerContainer, ViewPager viewpager, SmartTabLayout viewPagerTab) {
        super(_bindingComponent, _root, 0);
        this.backButton = btnBack;
        this.container = bottomBannerContainer;
        this.viewPager = viewpager;
        this.tabLayout = viewPagerTab;
    }
}
