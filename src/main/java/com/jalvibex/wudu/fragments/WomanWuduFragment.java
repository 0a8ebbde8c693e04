/*
 * Shows the woman's wudu steps as a swipeable image pager with a tab strip. onCreate caches the
 * host activity and builds two parallel id arrays. onCreateView inflates the layout, and
 * onViewCreated hands the arrays to an ImagePagerAdapter and attaches a page change listener that
 * receives the whole fragment. Unlike the man fragment, no context field is kept, so the context
 * is fetched again when the adapter is made.
 */
package com.jalvibex.wudu.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import adapters.ImagePagerAdapter;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.wudu.activities.WuduActivity;

import databinding.WomanWuduFragmentBinding;

import fragmentlisteners.WomanPageChangeListener;

public class WomanWuduFragment extends Fragment {

    public static final int DEFAULT_PAGE = 0;

    public WomanWuduFragmentBinding binding;
    public WuduActivity activity;
    public int[] imageIds, stringIds;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, and the cast fails under any
        // host other than WuduActivity.
        activity = (WuduActivity) requireActivity();
        // Serves only as a check that throws when no context is attached; the returned context is
        // not stored.
        requireContext();

        // Both arrays hold 13 ids and line up by position, from img_wd_woman_0 with wudu_start at
        // position 0 to img_wd_woman_12 with wudu_woman_12 at position 12.
        imageIds = new int[]{
                R.drawable.img_wd_woman_0, R.drawable.img_wd_woman_1,
                R.drawable.img_wd_woman_2, R.drawable.img_wd_woman_3,
                R.drawable.img_wd_woman_4, R.drawable.img_wd_woman_5,
                R.drawable.img_wd_woman_6, R.drawable.img_wd_woman_7,
                R.drawable.img_wd_woman_8, R.drawable.img_wd_woman_9,
                R.drawable.img_wd_woman_10, R.drawable.img_wd_woman_11,
                R.drawable.img_wd_woman_12
        };
        stringIds = new int[]{
                R.string.wudu_start, R.string.wudu_woman_1,
                R.string.wudu_woman_2, R.string.wudu_woman_3,
                R.string.wudu_woman_4, R.string.wudu_woman_5,
                R.string.wudu_woman_6, R.string.wudu_woman_7,
                R.string.wudu_woman_8, R.string.wudu_woman_9,
                R.string.wudu_woman_10, R.string.wudu_woman_11,
                R.string.wudu_woman_12};
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned rather than added to container here.
        binding = (WomanWuduFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.wudu_fragment_woman_wudu, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() == null) {
            return;
        }
        // requireContext is safe to call here because the null check above has already returned
        // when there is no context.
        ImagePagerAdapter adapter = new ImagePagerAdapter(requireContext(), imageIds, stringIds);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // WomanPageChangeListener is given this fragment, whose public fields expose binding,
        // activity and both arrays.
        binding.viewPager.setOnPageChangeListener(new WomanPageChangeListener(this));
    }
}
