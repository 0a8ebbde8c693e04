/*
 * Shows the wallpaper list on the home screen. onCreate resolves the host activity and the
 * activity-scoped HomeViewModel, and onCreateView inflates the home layout through data binding.
 * When a context is attached, onViewCreated wires the favorites button and enqueues a wallpaper
 * request; WallpaperFetchCallback, which holds this fragment, handles the response later. The
 * repository is a process-wide singleton created on first use.
 */
package com.jalvibex.islamicwallpaper.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.WallpaperBaseBinding;

import app.navigation.ClickHandler2;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.activities.IslamicWallpaperActivity;

import wallpaper.listeners.WallpaperFetchCallback;

import repository.WallpaperRepository;

import viewmodel.HomeViewModel;

public class IW_HomeFragment extends Fragment {
    public static final int defaultOffset = 0;
    public Context context;
    public IslamicWallpaperActivity activity;
    public HomeViewModel viewModel;
    public WallpaperBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (WallpaperBaseBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.iw_fragment_home,
                container,
                false,
                null
        );
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // This listener is set before the context check, so the button is wired even when the
        // fetch is skipped.
        binding.favoritesButton.setOnClickListener(new ClickHandler2(this, 1));

        boolean attached = getContext() != null;
        if (attached) {
            // Lazily creates the shared repository instance
            WallpaperRepository repository;
            // Locking on the class keeps two callers that see a null instance at the same time
            // from each creating a repository; every caller then shares the single one.
            synchronized (WallpaperRepository.class) {
                if (WallpaperRepository.instance == null) {
                    WallpaperRepository.instance = new WallpaperRepository();
                }
                repository = WallpaperRepository.instance;
            }
            // The fetch is started on every onViewCreated call, so each recreated view issues a new request.
            repository.api.getWallpapers().enqueue(new WallpaperFetchCallback(this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity and view model are resolved here because onCreate runs before
        // onViewCreated, so both are ready when the view is wired.
        activity = (IslamicWallpaperActivity) requireActivity();
        context = requireContext();

        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
        viewModel = viewModelProvider.get(HomeViewModel.class);
    }
}
