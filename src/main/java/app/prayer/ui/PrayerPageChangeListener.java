/*
 * Keeps the prayer activity in step with its ViewPager. While a page scrolls, it records whether
 * page 0 is the current left page. When a page is selected, it sets the status bar colour: one
 * colour for page 0 and another for every other page.
 */
package app.prayer.ui;

import androidx.viewpager.widget.ViewPager;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.praysalah.activities.PraySalahActivity;

public final class PrayerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PraySalahActivity activity;

    public PrayerPageChangeListener(PraySalahActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the leftmost visible page here, so during a swipe from page 0 to page
        // 1 the flag stays true until page 1 fully arrives.
        if (position == 0) {
            activity.firstTabSelected = true;
        } else {
            activity.firstTabSelected = false;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            activity.setStatusBarColor(R.color.ps_color_20);
        } else {
            activity.setStatusBarColor(R.color.ps_color_40);
        }
    }
}
