/*
 * Shows the man's wudu steps as a swipeable image pager with a tab strip. onCreate caches the host
 * activity and context and builds two parallel id arrays. onCreateView inflates the layout, and
 * onViewCreated hands the arrays to an ImagePagerAdapter and attaches a page change listener. The
 * fields are public, and the listener is given the whole fragment.
 */
package com.jalvibex.wudu.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import adapters.ImagePagerAdapter;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.wudu.activities.WuduActivity;

import databinding.ManWuduFragmentBinding;

import fragmentlisteners.ManPageChangeListener;

public class ManWuduFragment extends Fragment {

    public static final int DEFAULT_PAGE = 0;

    public ManWuduFragmentBinding binding;
    public Context context;
    public WuduActivity activity;
    public int[] imageIds, stringIds;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, and the cast throws
        // ClassCastException under any host other than WuduActivity.
        activity = (WuduActivity) requireActivity();
        context = requireContext();

        // Both arrays hold 14 ids and line up by position. For example, position 0 holds
        // img_wd_man_0 and wudu_start, and position 3 holds img_wd_man_4 and wudu_man_4.
        imageIds = new int[]{
                R.drawable.img_wd_man_0, R.drawable.img_wd_man_1,
                R.drawable.img_wd_man_2, R.drawable.img_wd_man_4,
                R.drawable.img_wd_man_5, R.drawable.img_wd_man_6,
                R.drawable.img_wd_man_7, R.drawable.img_wd_man_8,
                R.drawable.img_wd_man_9, R.drawable.img_wd_man_10,
                R.drawable.img_wd_man_11, R.drawable.img_wd_man_12,
                R.drawable.img_wd_man_13, R.drawable.img_wd_man_14
        };
        stringIds = new int[]{
                R.string.wudu_start, R.string.wudu_man_1,
                R.string.wudu_man_2, R.string.wudu_man_4,
                R.string.wudu_man_5, R.string.wudu_man_6,
                R.string.wudu_man_7, R.string.wudu_man_8,
                R.string.wudu_man_9, R.string.wudu_man_10,
                R.string.wudu_man_11, R.string.wudu_man_12,
                R.string.wudu_man_13, R.string.wudu_man_14
        };
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned rather than added to container here.
        binding = (ManWuduFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.wudu_fragment_man_wudu, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a context no adapter is set; the adapter itself uses the context cached in
        // onCreate.
        if (getContext() == null) {
            return;
        }
        ImagePagerAdapter pager1 = new ImagePagerAdapter(context, imageIds, stringIds);
        binding.viewPager.setAdapter(pager1);
        binding.tabLayout.setViewPager(binding.viewPager);
        // ManPageChangeListener is given this fragment, whose public fields expose binding,
        // activity and both arrays.
        binding.viewPager.setOnPageChangeListener(new ManPageChangeListener(this));
    }

}
