package com.jalvibex.wudu.activities;

import android.os.Bundle;

import androidx.databinding.f_2;
import androidx.fragment.app.h0_2;
import androidx.navigation.fragment.NavHostFragment;

import activitylisteners.ActivityPageChangeListener;

import wallpaper.listeners.ActionClickListener;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.wudu.fragments.ManWuduFragment;
import com.jalvibex.wudu.fragments.WomanWuduFragment;

import databinding.ActivityWuduBinding;

import g.i_2;

import if_.a_2;
import if_.b_2;
import if_.c_2;

import app.core.UiUtils;

public class WuduActivity extends i_2 {

    public ActivityWuduBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityWuduBinding) f_2.d(this, R.layout.wudu_activity_main);

        // The nav host may be absent from this layout, so the call is guarded by the null check.
        final NavHostFragment nav = ((NavHostFragment) D()
                .G(R.id.nav_host_fragment));
        if (nav != null) {
            nav.q0();
        }

        // Pages are only built while the activity is alive; if it is gone, the view pager keeps no
        // adapter, but the background and button setup below still run.
        if (!UiUtils.isActivityGone(this)) {
            h0_2 manager = D();
            int ignored = c_2.v;
            c_2 pages = new c_2(this);
            String manTitle = pages.u.getString(R.string.title_man_wudu);
            Bundle manArgs = new Bundle();
            String manClassName = ManWuduFragment.class.getName();
            // Page order sets the tab order, with the man page first and the woman page second;
            // each page passes an empty argument bundle.
            pages.add(new a_2(manTitle, manClassName, manArgs));
            String womanTitle = pages.u.getString(R.string.title_woman_wudu);
            Bundle womanArgs = new Bundle();
            String womanClassName = WomanWuduFragment.class.getName();
            pages.add(new a_2(womanTitle, womanClassName, womanArgs));

            b_2 adapter = new b_2(manager, pages);
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.tabLayout.setOnPageChangeListener(new ActivityPageChangeListener(this));
        }

        // The background starts with the man colour, matching page 0.
        applyBackgroundColor(R.color.home_bg_color_man);
        binding.button.setOnClickListener(new ActionClickListener(this, 3));
        UiUtils.isActivityGone(this);
    }

    // Lets other classes run the inherited back handling of the given activity.
    public static void callSuperBackPressed(WuduActivity activity) {
        activity.superOnBackPressed();
    }

    public final void applyBackgroundColor(final int id) {
        // Skipped when the activity is gone so that resources and the binding are not touched
        // after teardown.
        if (UiUtils.isActivityGone(this)) {
            return;
        }
        int color = getResources().getColor(id);
        binding.backgroundView.setBackgroundColor(color);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
