/*
 * Shows one wallpaper in full and lets the user go back, mark it as a favorite, download it and
 * apply it. The IW_Wallpaper arrives as the "wallpaper" parcelable in the fragment arguments,
 * which onCreate copies into argsBundle. onViewCreated loads the image with Glide, observes the
 * shared FavoriteViewModel and attaches the four button listeners. setWallpaper fetches the image
 * as a bitmap on a new thread and passes it to WallpaperManager for the home screen, the lock
 * screen or both.
 */
package com.jalvibex.islamicwallpaper.fragments;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.WallpaperDetailBaseBinding;

import app.navigation.ClickHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.activities.IslamicWallpaperActivity;
import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;

import app.ui.listeners.FragmentDialogClickListener;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import wallpaper.listeners.ActionClickListener;
import wallpaper.listeners.FavoriteStateCallback;
import wallpaper.listeners.SwitchClickListener;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import viewmodel.FavoriteViewModel;
import viewmodel.HomeViewModel;

public class IW_SetFragment extends Fragment {
    public static final int defaultOffset = 0;
    public Context context;
    public IslamicWallpaperActivity activity;
    public FavoriteViewModel viewModel;
    public WallpaperDetailBaseBinding binding;
    /**
     * Starts as an empty Bundle so it is never null; onCreate replaces it only with non-empty
     * arguments.
     */
    public Bundle argsBundle = new Bundle();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (IslamicWallpaperActivity) requireActivity();
        context = requireContext();

        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
        HomeViewModel homeViewModel = viewModelProvider.get(HomeViewModel.class);
        // This is the same activity-scoped instance that IW_FavoriteFragment observes, so a
        // favorite change made here shows there too.
        viewModel = new ViewModelProvider(activity).get(FavoriteViewModel.class);
        if (getArguments() != null && !getArguments().isEmpty()) {
            argsBundle = getArguments();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (WallpaperDetailBaseBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.iw_fragment_set,
                container,
                false,
                null
        );
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = argsBundle;

        boolean attached = getContext() != null;
        if (attached) {
            // The info container is hidden each time the view is created.
            binding.containerInfo.setVisibility(View.GONE);

            // Navigation to this fragment must supply an IW_Wallpaper under the "wallpaper" key.
            IW_Wallpaper args = arguments.getParcelable("wallpaper");
            // The Glide request is tied to the context. The CenterCrop step below scales the image
            // to fill binding.wallpaperImage and crops what overflows, and the load completes
            // asynchronously.
            RequestBuilder<Drawable> glideRequest = Glide.with(context)
                    .load(args.getUrl());
            Objects.requireNonNull(glideRequest);
            DownsampleStrategy strategy = DownsampleStrategy.CENTER_OUTSIDE;
            ((RequestBuilder) glideRequest.transform(new CenterCrop()))
                    .into(binding.wallpaperImage);

            // The view's lifecycle is used as the owner here, unlike the activity owner in IW_FavoriteFragment.
            viewModel.favorites.observe(
                    getViewLifecycleOwner(),
                    new FavoriteStateCallback(this, args)
            );
        }

        // The listeners are set outside the context check, so the buttons are wired even when the
        // image is not loaded.
        binding.backButton.setOnClickListener(new SwitchClickListener(this, 0));
        binding.favoriteButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.downloadButton.setOnClickListener(new ClickHandler(this, 3));
        binding.applyButton.setOnClickListener(new FragmentDialogClickListener(this, 2));
    }

    /**
     * v selects the target: 0 is the home screen, 1 the lock screen and 2 both; any other value
     * loads the bitmap and sets nothing.
     */
    public final void setWallpaper(int v) {
        boolean attached = getContext() != null;
        if (attached) {
            Bundle argsBundle1 = this.argsBundle;
            // Reads the wallpaper from the same argsBundle that onViewCreated uses, so the image
            // applied is the one displayed.
            IW_Wallpaper wallpaper = argsBundle1.getParcelable("wallpaper");

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

            // Runs on a new thread because Glide's FutureTarget.get blocks until the image is
            // downloaded and decoded, and that must not happen on the main thread.
            Runnable wallpaperSetter = new Runnable() {
                @Override
                public final void run() {
                    try {
                        // submit() without a size loads the image at its original dimensions, and
                        // this single bitmap serves both calls when v is 2.
                        Bitmap bitmap = (Bitmap) ((FutureTarget) ((RequestBuilder) Glide.with(context).asBitmap())
                                .load(wallpaper.getUrl()).submit()).get();
                        // 0 = home screen, 1 = lock screen, 2 = both
                        if (v == 0 || v == 2) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // On API 24 and up, setBitmap takes a null crop hint (the whole
                                // bitmap), false for allowBackup, and flag 1, which is
                                // WallpaperManager.FLAG_SYSTEM for the home screen.
                                wallpaperManager.setBitmap(
                                        bitmap,
                                        null,
                                        false,
                                        1
                                );
                            } else {
                                // Older APIs have only this form, which sets the system wallpaper.
                                wallpaperManager.setBitmap(bitmap);
                            }
                        }
                        if (v == 1 || v == 2) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Flag 2 is FLAG_LOCK, so with v = 2 the home and lock wallpapers
                                // are set by two separate calls.
                                wallpaperManager.setBitmap(
                                        bitmap,
                                        null,
                                        false,
                                        2
                                );
                            } else {
                                // Before API 24 the lock screen cannot be set on its own, so the
                                // user is shown a message instead.
                                activity.showSnackbar(
                                        getString(R.string.lock_screen_warning)
                                );
                            }
                        }
                    } catch (ExecutionException | InterruptedException | IOException executionException) {
                        // Failures are only printed to standard error; a wallpaper already set
                        // before the exception stays set.
                        executionException.printStackTrace();
                    }
                }
            };
            new Thread(wallpaperSetter).start();
        }
    }
}
