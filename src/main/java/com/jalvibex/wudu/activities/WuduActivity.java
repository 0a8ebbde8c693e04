/*
 * Builds the wudu screen. It inflates its layout through data binding, fills a view pager with two
 * fragment pages tied to a tab strip, paints the background and wires a button. onCreate must run
 * before applyBackgroundColor, because binding stays null until it is set there. Back handling
 * inherited from the superclass is reached from outside through a static method and a private
 * wrapper.
 */
package com.jalvibex.wudu.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import activitylisteners.ActivityPageChangeListener;

import wallpaper.listeners.ActionClickListener;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.wudu.fragments.ManWuduFragment;
import com.jalvibex.wudu.fragments.WomanWuduFragment;

import databinding.ActivityWuduBinding;

import androidx.appcompat.app.AppCompatActivity;

import pager.PagerItem;
import pager.PagerItemAdapter;
import pager.PagerItems;

import app.core.UiUtils;

public class WuduActivity extends AppCompatActivity {

    public ActivityWuduBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets binding, which applyBackgroundColor and the pager setup below both read.
        binding = (ActivityWuduBinding) DataBindingUtil.setContentView(this, R.layout.wudu_activity_main);

        // The nav controller is fetched and its result dropped; when the host fragment is not
        // found, the null check skips the call.
        final NavHostFragment nav = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment));
        if (nav != null) {
            nav.getNavController();
        }

        // Pages are built only when UiUtils.isActivityGone reports false for this activity.
        if (!UiUtils.isActivityGone(this)) {
            FragmentManager manager = getSupportFragmentManager();
            int ignored = PagerItems.MODE;
            PagerItems pages = new PagerItems(this);
            String manTitle = pages.context.getString(R.string.title_man_wudu);
            Bundle manArgs = new Bundle();
            String manClassName = ManWuduFragment.class.getName();
            // Pages are added man first, then woman. Each has a title from resources, a fragment
            // class name and an empty argument Bundle.
            pages.add(new PagerItem(manTitle, manClassName, manArgs));
            String womanTitle = pages.context.getString(R.string.title_woman_wudu);
            Bundle womanArgs = new Bundle();
            String womanClassName = WomanWuduFragment.class.getName();
            pages.add(new PagerItem(womanTitle, womanClassName, womanArgs));

            // The adapter is set on the pager before the tab strip is attached to that pager.
            PagerItemAdapter adapter = new PagerItemAdapter(manager, pages);
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.tabLayout.setOnPageChangeListener(new ActivityPageChangeListener(this));
        }

        // Runs outside the block above; applyBackgroundColor makes the same isActivityGone check
        // itself.
        applyBackgroundColor(R.color.home_bg_color_man);
        binding.button.setOnClickListener(new ActionClickListener(this, 3));
        // The result of this call is not used.
        UiUtils.isActivityGone(this);
    }

    // Lets other classes run the inherited back handling of the given activity.
    public static void callSuperOnBackPressed(WuduActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Takes a color resource id, not a color value. It does nothing if the activity is gone;
     * otherwise it resolves the color through Resources.getColor and sets it on backgroundView.
     */
    public final void applyBackgroundColor(final int id) {
        if (UiUtils.isActivityGone(this)) {
            return;
        }
        int color = getResources().getColor(id);
        binding.backgroundView.setBackgroundColor(color);
    }

    /**
     * Needed because super.onBackPressed can only be called from inside this class;
     * callSuperOnBackPressed reaches it through here.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
