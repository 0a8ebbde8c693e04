package fragmentlisteners;

import androidx.viewpager.widget.ViewPager;

import com.jalvibex.wudu.fragments.ManWuduFragment;

/**
 * Set on the steps pager of ManWuduFragment; the dots follow the page by themselves, so no page event needs more.
 */
public final class ManPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Only kept here; no callback is overridden, so every page event does nothing.
     */
    public final ManWuduFragment fragment;

    public ManPageChangeListener(ManWuduFragment fragment) {
        this.fragment = fragment;
    }
}
