/*
 * Shows the saved favorites screen. onCreate resolves the host activity and the activity-scoped
 * FavoriteViewModel, and onCreateView inflates the favorites layout through data binding.
 * onViewCreated attaches an observer to the view model's favorites and a back-button listener.
 * onCreate runs before the view callbacks, so viewModel is set before it is observed.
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

import app.binding.FavoritesBaseBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.activities.IslamicWallpaperActivity;

import wallpaper.listeners.FavoriteBackClickListener;

import observers.ViewStateObserver;

import viewmodel.FavoriteViewModel;

public class IW_FavoriteFragment extends Fragment {
    public Context context;
    public IslamicWallpaperActivity activity;
    public FavoriteViewModel viewModel;
    public FavoritesBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null last argument means no DataBindingComponent; the binding is kept so
        // onViewCreated can reach the back button.
        binding = (FavoritesBaseBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.iw_fragment_favorite,
                container,
                false,
                null
        );
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The favorites observer is registered only while getContext() is non-null; the back button
        // listener is always set.
        boolean detached = getContext() == null;
        if (!detached) {
            // The view lifecycle is passed as the owner, so the observer lives as long as this
            // fragment's view.
            viewModel.favorites.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 3));
        }

        binding.backButton.setOnClickListener(new FavoriteBackClickListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be an IslamicWallpaperActivity; any other host throws
        // ClassCastException.
        activity = (IslamicWallpaperActivity) requireActivity();
        context = requireContext();

        // Scoping to the activity means every fragment that asks this activity for
        // FavoriteViewModel, such as IW_SetFragment, gets the same instance and so the same
        // favorites data.
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
        viewModel = viewModelProvider.get(FavoriteViewModel.class);
    }
}
