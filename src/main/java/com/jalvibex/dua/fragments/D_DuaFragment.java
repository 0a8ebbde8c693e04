/*
 * Shows the duas of one category as a swipeable pager and remembers the last page viewed in each
 * category. onCreate reads the category from the navigation arguments and gets the view model
 * shared with the host activity. onViewCreated picks the data source for that category and
 * observes it, passing this fragment to the observer. setupPager builds the pager from a loaded
 * list. It restores the saved page, keeps the page label current and saves each selected page to
 * the preferences file "sharedPrefs", under a key equal to the category's enum name.
 */
package com.jalvibex.dua.fragments;

import observers.PrayerObserver;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding4.PagerBindingBase;
import app.ui.viewmodel.WallpaperViewModel;
import app.viewpager.transform.ScalePageTransformer;
import callbacks.FaithCallback;
import callbacks.IllnessCallback;
import callbacks.SearchCallback;

import com.jalvibex.dua.activities.DuaActivity;
import com.jalvibex.dua.models.D_Dua;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import dua.dao.Dua;
import dua.dao.DuaDao;

import listeners.AllObserver;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import handlers.HajjObserver;

import events.TrialsObserver;

import receivers.DailyLifeObserver;

import adapters.DuaPagerAdapter;

import navigation.DuaFragmentArgs;

import watchers.MorningObserver;

public class D_DuaFragment extends Fragment {
    public WallpaperViewModel viewModel;
    public PagerBindingBase binding;
    /**
     * Holds a loaded list, but setupPager works from its own parameter and never reads this field.
     */
    public List<Dua> items;
    public Context context;
    public D_Dua duaType;
    public Bundle arguments = new Bundle();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireContext();
        // Scoping the view model to the activity gives every fragment in that activity the same
        // instance and the same loaded data.
        viewModel = new ViewModelProvider(getActivity())
                .get(WallpaperViewModel.class);
        duaType = DuaFragmentArgs.fromBundle(getArguments())
                .getDuaType();
        // The original arguments are kept only when present and non-empty; otherwise the field
        // stays an empty Bundle, which the SEARCH branch reads its query from.
        if (getArguments() != null && !getArguments().isEmpty()) {
            arguments = getArguments();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dua_fragment_dua, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // ALL observes the view model's full list, SEARCH runs a raw query, and every other
        // category loads a fixed category id; the activity, not this fragment's view, is passed as
        // the lifecycle owner of each observation.
        if (duaType == D_Dua.ALL) {
            viewModel.wallpapers.observe(getActivity(), new AllObserver(this, 2));
        } else if (duaType == D_Dua.FAITH_PROTECTION) {
            viewModel.loadCategory(6).observe(getActivity(), new FaithCallback(this));
        } else if (duaType == D_Dua.ILLNESS) {
            viewModel.loadCategory(1).observe(getActivity(), new IllnessCallback(this, 3));
        } else if (duaType == D_Dua.DAILY_LIFE) {
            viewModel.loadCategory(2).observe(getActivity(), new DailyLifeObserver(this));
        } else if (duaType == D_Dua.MORNING_EVENING) {
            viewModel.loadCategory(4).observe(getActivity(), new MorningObserver(this));
        } else if (duaType == D_Dua.HAJJ_UMRAH) {
            viewModel.loadCategory(8).observe(getActivity(), new HajjObserver(this));
        } else if (duaType == D_Dua.TRIALS_TRIBULATIONS) {
            viewModel.loadCategory(7).observe(getActivity(), new TrialsObserver(this));
        } else if (duaType == D_Dua.TRAVEL) {
            viewModel.loadCategory(3).observe(getActivity(), new AllObserver(this, 3));
        } else if (duaType == D_Dua.PRAYER) {
            viewModel.loadCategory(5).observe(getActivity(), new PrayerObserver(this, 5));
        } else if (duaType == D_Dua.SEARCH) {
            // Both the SQL text and its bind arguments come from the keys "sql_query" and
            // "sql_args" in the arguments bundle, and the query runs through the repository's DAO
            // cast to DuaDao.
            var query = new SimpleSQLiteQuery(arguments.getString("sql_query"), arguments.getStringArray("sql_args"));
            ((DuaDao) viewModel.repository.dao).rawQuery(query).observe(getActivity(), new SearchCallback(this, 2));
        }
    }

    public final void setupPager(ArrayList<Dua> items) {
        // Returns without building anything once the fragment is detached; the adapter below uses
        // the context captured in onCreate.
        if (getContext() == null) return;
        var adapter = new DuaPagerAdapter(context);
        // The label is set by hand because the callback below is registered only after
        // setCurrentItem, so restoring the page does not fire it: with a saved page of 4 and 10
        // items it reads "5 / 10".
        String pageNumber = MessageFormat.format("{0} / {1}", getPrevPosition() + 1, items.size());
        binding.pageNumber.setText(pageNumber);
        adapter.duas = items;
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(getPrevPosition());
        // With clipping off and 64 pixels of side padding, the edges of the neighbouring pages
        // stay visible next to the current one.
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setClipChildren(false);
        binding.viewPager.setPadding(64, 0, 64, 0);
        binding.viewPager.setOffscreenPageLimit(3);
        // The pager's first child is its internal RecyclerView, and turning off overscroll there
        // removes the edge glow.
        binding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager.setPageTransformer(new ScalePageTransformer());
        binding.viewPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public final void onPageSelected(int position) {
                        var text = MessageFormat.format("{0} / {1}", position + 1, items.size());
                        binding.pageNumber.setText(text);
                        // Saving on every selection lets the pager reopen this category at the
                        // same page next time.
                        storePosition(position);
                        updateDuaFragment();
                    }

                    @Override
                    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                }
        );
    }

    // The last viewed page is remembered per category; search results are not stored.
    private void storePosition(long position) {
        if (getContext() == null) return;
        // Reads and writes must use the same file name and the same keys as getPrevPosition, or
        // saved pages are lost.
        SharedPreferences prefs = getContext().getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE
        );
        SharedPreferences.Editor editor = prefs.edit();
        String key = null;
        // The keys are enum names, so renaming a constant orphans the position saved under its old
        // name.
        if (duaType == D_Dua.ALL) {
            key = D_Dua.ALL.name();
        } else if (duaType == D_Dua.FAITH_PROTECTION) {
            key = D_Dua.FAITH_PROTECTION.name();
        } else if (duaType == D_Dua.ILLNESS) {
            key = D_Dua.ILLNESS.name();
        } else if (duaType == D_Dua.DAILY_LIFE) {
            key = D_Dua.DAILY_LIFE.name();
        } else if (duaType == D_Dua.MORNING_EVENING) {
            key = D_Dua.MORNING_EVENING.name();
        } else if (duaType == D_Dua.HAJJ_UMRAH) {
            key = D_Dua.HAJJ_UMRAH.name();
        } else if (duaType == D_Dua.TRIALS_TRIBULATIONS) {
            key = D_Dua.TRIALS_TRIBULATIONS.name();
        } else if (duaType == D_Dua.TRAVEL) {
            key = D_Dua.TRAVEL.name();
        } else if (duaType == D_Dua.PRAYER) {
            key = D_Dua.PRAYER.name();
        }
        if (key != null) {
            editor.putLong(key, position);
        }
        // For SEARCH the key stays null and nothing is written, so apply() commits an empty edit.
        editor.apply();
    }

    // Returns the page saved for the current category, or 0 when none applies.
    private int getPrevPosition() {
        if (getContext() == null) return 0;
        SharedPreferences prefs = context.getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE
        );
        String key;
        if (duaType == D_Dua.ALL) {
            key = D_Dua.ALL.name();
        } else if (duaType == D_Dua.FAITH_PROTECTION) {
            key = D_Dua.FAITH_PROTECTION.name();
        } else if (duaType == D_Dua.ILLNESS) {
            key = D_Dua.ILLNESS.name();
        } else if (duaType == D_Dua.DAILY_LIFE) {
            key = D_Dua.DAILY_LIFE.name();
        } else if (duaType == D_Dua.MORNING_EVENING) {
            key = D_Dua.MORNING_EVENING.name();
        } else if (duaType == D_Dua.HAJJ_UMRAH) {
            key = D_Dua.HAJJ_UMRAH.name();
        } else if (duaType == D_Dua.TRIALS_TRIBULATIONS) {
            key = D_Dua.TRIALS_TRIBULATIONS.name();
        } else if (duaType == D_Dua.TRAVEL) {
            key = D_Dua.TRAVEL.name();
        } else if (duaType == D_Dua.PRAYER) {
            key = D_Dua.PRAYER.name();
        } else {
            return 0;
        }
        // The position is stored as a long and narrowed to int for the pager; a missing key reads
        // as 0, the first page.
        return (int) prefs.getLong(key, 0);
    }

    private void updateDuaFragment() {
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) return;
        if (!(getActivity() instanceof DuaActivity)) return;
        Objects.requireNonNull((DuaActivity) getActivity());
    }
}
