/*
 * Robolectric test of WuduActivity's man and woman tabs. It checks step counts, the text at chosen
 * pages and the background colour set for each tab. The public shownStep helper is also used by
 * PraySalahActivityTest, and it reads the page actually on screen rather than the pager's current
 * index.
 */
package com.jalvibex.wudu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalvibex.wudu.activities.WuduActivity;
import com.jalvibex.wudu.fragments.ManWuduFragment;
import com.jalvibex.wudu.fragments.WomanWuduFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pager.PagerItemAdapter;

@RunWith(RobolectricTestRunner.class)
public class WuduActivityTest {

    /** The text of the step page the pager shows. */
    public static String shownStep(ViewPager pager) {
        // Idling first lets a pending page change lay out before the children are examined.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // ViewPager keeps neighbouring pages as children in any order, so the visible one is
            // the child whose left edge equals the scroll offset. For example, page 3 of width w
            // sits at 3w, and after an unsmoothed jump the scroll is 3w.
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.findViewById(R.id.item_text)).getText().toString();
            }
        }
        // Returns null when no child lines up, such as before layout.
        return null;
    }

    @Test
    public void manAndWomanTabsShowTheirStepsAndTheBackgroundFollowsTheTab() {
        WuduActivity activity = Robolectric.buildActivity(WuduActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PagerItemAdapter tabs = (PagerItemAdapter) activity.binding.viewPager.getAdapter();
        ViewPager manSteps = ((ManWuduFragment) tabs.getPage(0)).binding.viewPager;
        assertEquals(activity.getString(R.string.wudu_start), shownStep(manSteps));
        // The man's list has 14 pages and the woman's 13.
        assertEquals(14, manSteps.getAdapter().getCount());
        // Passing false jumps without animation, so the scroll position is final at once.
        manSteps.setCurrentItem(1, false);
        assertEquals(activity.getString(R.string.wudu_man_1), shownStep(manSteps));
        manSteps.setCurrentItem(3, false);
        // The man's list has no step 3: the fourth page is wudu_man_4.
        assertEquals(activity.getString(R.string.wudu_man_4), shownStep(manSteps));
        assertEquals(activity.getColor(R.color.home_bg_color_man),
                ((ColorDrawable) activity.binding.backgroundView.getBackground()).getColor());

        activity.binding.tabLayout.getTabAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager womanSteps = ((WomanWuduFragment) tabs.getPage(1)).binding.viewPager;
        assertEquals(13, womanSteps.getAdapter().getCount());
        womanSteps.setCurrentItem(3, false);
        // Unlike the man's list, the woman's index 3 holds her step 3.
        assertEquals(activity.getString(R.string.wudu_woman_3), shownStep(womanSteps));
        assertEquals(activity.getColor(R.color.home_bg_color_woman),
                ((ColorDrawable) activity.binding.backgroundView.getBackground()).getColor());

        // The colour is asserted straight after the tab click, with no idle in between.
        activity.binding.tabLayout.getTabAt(0).performClick();
        assertEquals(activity.getColor(R.color.home_bg_color_man),
                ((ColorDrawable) activity.binding.backgroundView.getBackground()).getColor());
    }
}
