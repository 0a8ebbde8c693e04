package prayerpager;

import androidx.viewpager.widget.ViewPager;

import com.jalvibex.praysalah.fragments.PraySalahManFragment;

/**
 * Set on the steps pager of PraySalahManFragment; the dots follow the page by themselves, so no page event needs more.
 */
public final class ManPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PraySalahManFragment fragment;

    /**
     * No callback is overridden, so every page event takes SimpleOnPageChangeListener's empty
     * default.
     */
    public ManPageChangeListener(PraySalahManFragment fragment) {
        this.fragment = fragment;
    }
}
