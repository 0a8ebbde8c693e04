package fragmentlisteners;

import androidx.viewpager.widget.ViewPager;

import com.jalvibex.wudu.fragments.WomanWuduFragment;

/**
 * Set on the steps pager of WomanWuduFragment; the dots follow the page by themselves, so no page event needs more.
 */
public final class WomanPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Only kept here; no callback is overridden, so every page event does nothing.
     */
    public final WomanWuduFragment fragment;

    public WomanPageChangeListener(WomanWuduFragment fragment) {
        this.fragment = fragment;
    }
}
