/*
 * Stops favorites playback whenever the ViewPager leaves the dragging state, so audio from the
 * list does not carry on while pages change.
 */
package listeners;

import androidx.viewpager.widget.ViewPager;

import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

public final class FavoritesPageChangeListener implements ViewPager.OnPageChangeListener {

    public final FavoritesFragment fragment;

    public FavoritesPageChangeListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // ViewPager reports 1 for SCROLL_STATE_DRAGGING, so idle (0) and settling (2) both release
        // and stop the player.
        if (state != 1) {
            FavoritesFragment favoriteFragment = fragment;
            favoriteFragment.releasePlayer();
            favoriteFragment.stopPlayback();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
