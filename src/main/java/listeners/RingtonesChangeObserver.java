package listeners;

import androidx.viewpager.widget.ViewPager;

import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

/**
 * Stops the ringtones player when the pager moves to the other tab (any scroll state but dragging).
 */
public final class RingtonesChangeObserver implements ViewPager.OnPageChangeListener {

    public final RingtonesFragment fragment;

    public RingtonesChangeObserver(RingtonesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Idle and settling both stop playback, so even a drag that springs back to the same tab
        // stops it.
        if (state != ViewPager.SCROLL_STATE_DRAGGING) {
            fragment.stopPlayback();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
