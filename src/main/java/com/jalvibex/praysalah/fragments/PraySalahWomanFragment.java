/*
 * Shows the woman prayer page, following the same three-step setup as the man page. onCreate
 * stores the host PraySalahActivity, its context and the activity-scoped PraySalahViewModel.
 * onCreateView inflates ps_fragment_prayer_salah_woman into a DotsPagerLayoutBinding.
 * onViewCreated fills the inner ViewPager with a PriraTorAdapter and links the indicators. It then
 * hands the adapter to a WomanSectObserver on sectLiveData and sets a WomanPageChangeListener.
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

import prayerpager.WomanPageChangeListener;
import prirator.PriraTorAdapter;
import app.databinding.dotspager.DotsPagerLayoutBinding;
import sectobservers.WomanSectObserver;
import viewmodel.PraySalahViewModel;

public class PraySalahWomanFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public PraySalahActivity activity;
    public DotsPagerLayoutBinding binding;
    public Context context;
    public PraySalahViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; returning the root lets the fragment manager place
        // it.
        DotsPagerLayoutBinding inflated = (DotsPagerLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.ps_fragment_prayer_salah_woman, container, false, null);
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // If the fragment has no context, setup stops and the pager stays without an adapter.
        if (getContext() == null) {
            return;
        }
        PriraTorAdapter priraTorAdapter = new PriraTorAdapter(this.context);
        this.binding.viewPager.setAdapter(priraTorAdapter);
        this.binding.indicators.setViewPager(this.binding.viewPager);
        // getViewLifecycleOwner drops the observation when the view goes away, so a sect change
        // never reaches a destroyed binding.
        this.viewModel.sectLiveData.observe(getViewLifecycleOwner(), new WomanSectObserver(this, priraTorAdapter, 1));
        this.binding.viewPager.setOnPageChangeListener(new WomanPageChangeListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (PraySalahActivity) requireActivity();
        this.context = requireContext();
        // Using the activity as owner shares the view model with PraySalahActivity and the man
        // fragment, so all of them read the same sectLiveData.
        this.viewModel = new ViewModelProvider(this.activity).get(PraySalahViewModel.class);
    }
}
