package activitylisteners;

import androidx.viewpager.widget.ViewPager;

import com.jalvibex.wudu.activities.WuduActivity;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * The Wudu tabs: the background takes the man colour on page 0 and the woman colour on page 1.
 */
public final class ActivityPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final WuduActivity activity;

    public ActivityPageChangeListener(WuduActivity activity) {
        this.activity = activity;
    }

    /**
     * Only page 0 gets the man colour, so any other position, not just page 1, gets the woman
     * colour.
     */
    @Override
    public void onPageSelected(int position) {
        activity.applyBackgroundColor(position == 0 ? R.color.home_bg_color_man : R.color.home_bg_color_woman);
    }
}
