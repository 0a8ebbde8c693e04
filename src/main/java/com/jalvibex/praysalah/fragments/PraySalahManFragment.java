/*
 * Shows the man prayer page inside PraySalahActivity's pager. onCreate caches the host activity,
 * its context and the view model shared with that activity. onCreateView inflates
 * ps_fragment_prayer_salah_man through data binding. onViewCreated fills the inner ViewPager with
 * a PriraTorAdapter, links the dot indicators to it, and observes sectLiveData through a
 * ManSectObserver that is given the adapter. The cast in onCreate means any other host activity
 * throws ClassCastException.
 */
package com.jalvibex.praysalah.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.praysalah.activities.PraySalahActivity;

import observers.ManSectObserver;
import prayerpager.ManPageChangeListener;
import prirator.PriraTorAdapter;
import app.databinding.dotspager.DotsPagerBinding;
import viewmodel.PraySalahViewModel;

public class PraySalahManFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public PraySalahActivity activity;
    public DotsPagerBinding binding;
    public Context context;
    public PraySalahViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        DotsPagerBinding inflated = (DotsPagerBinding) DataBindingUtil.inflate(inflater, R.layout.ps_fragment_prayer_salah_man, container, false, null);
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter below uses the context field stored in onCreate; this check only stops setup
        // when the fragment has no context.
        if (getContext() == null) {
            return;
        }
        PriraTorAdapter priraTorAdapter = new PriraTorAdapter(this.context);
        this.binding.viewPager.setAdapter(priraTorAdapter);
        this.binding.indicators.setViewPager(this.binding.viewPager);
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not pile up observers.
        this.viewModel.sectLiveData.observe(getViewLifecycleOwner(), new ManSectObserver(this, priraTorAdapter, 2));
        this.binding.viewPager.setOnPageChangeListener(new ManPageChangeListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (PraySalahActivity) requireActivity();
        this.context = requireContext();
        // Keyed to the activity rather than this fragment, so it returns the instance
        // PraySalahActivity created.
        this.viewModel = new ViewModelProvider(this.activity).get(PraySalahViewModel.class);
    }
}
