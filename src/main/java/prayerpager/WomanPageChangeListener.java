package prayerpager;

import androidx.viewpager.widget.ViewPager;

import com.jalvibex.praysalah.fragments.PraySalahWomanFragment;

/**
 * Set on the steps pager of PraySalahWomanFragment; the dots follow the page by themselves, so no page event needs more.
 */
public final class WomanPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PraySalahWomanFragment fragment;

    /**
     * No callback is overridden, so every page event takes SimpleOnPageChangeListener's empty
     * default.
     */
    public WomanPageChangeListener(PraySalahWomanFragment fragment) {
        this.fragment = fragment;
    }
}
