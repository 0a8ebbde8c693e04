/*
 * Exposes six views of a tabbed pager screen as final fields, each set once by the constructor:
 * back and settings buttons, a title, a container, the pager and its tab strip. The zero passed to
 * super declares no observed fields.
 */
package app.databinding.dotspager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class PagerTabsBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final LinearLayout container;

    public final ImageView settingsButton;

    public final TextView titleText;

    public final ViewPager viewPager;

    public final SmartTabLayout tabLayout;

    /**
     * Arguments don't all map by name. The container field takes the bottomBannerContainer
     * argument, while the first LinearLayout argument is stored in no field. btnBack, settings,
     * viewpager and viewPagerTab fill backButton, settingsButton, viewPager and tabLayout.
     */
    public PagerTabsBinding(Object _bindingComponent, View _root, LinearLayout container, ImageView btnBack,
                            LinearLayout bottomBannerContainer, ImageView settings, TextView titleText,
                            ViewPager viewpager, SmartTabLayout viewPagerTab) {
        super(_bindingComponent, _root, 0);
        this.backButton = btnBack;
        this.container = bottomBannerContainer;
        this.settingsButton = settings;
        this.titleText = titleText;
        this.viewPager = viewpager;
        this.tabLayout = viewPagerTab;
    }
}
