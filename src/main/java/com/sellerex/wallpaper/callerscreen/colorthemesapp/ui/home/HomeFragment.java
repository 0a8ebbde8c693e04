/*
 * Shows the home screen: it inflates the ics_fragment_home data-binding layout, may show a native
 * ad, and fills a theme list and a module grid. onCreate opens the shared_pref preferences and
 * builds the handler. onCreateView inflates the binding and attaches that handler. onViewCreated
 * then fetches the activity-scoped HomeViewModel, binds it, and wires the adapters. The binding,
 * view model, preferences and handler fields must be set by those steps in that order; reading one
 * earlier throws UninitializedPropertyAccessException.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home;

import kotlin.jvm.internal.Intrinsics;
import nativead.NativeAdController;

import app.binding2.HomeBinding;

import callbacks.HomeCallback;

import app.ui.callscreen.CallScreenAdapter;
import app.ui.callscreen.CallScreenClickAction;
import app.ui.callscreen.ModuleAdapter;
import app.ui.callscreen.ModuleSelectedAction;

import app.core.PreferenceStore;

import flags.AppFlags;

import app.workers.DataCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.onesignal.y1_2;

import app.ads.nativead.NativeAdPresenter;


public final class HomeFragment extends Hilt_HomeFragment {
    public HomeBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public SharedPreferences sharedPreferences;
    public HomeViewModel viewModel;
    public HomeHandler handler;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the private preferences file; onViewCreated reopens the same file to read the
        // first-session flag.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("shared_pref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireActivity().getSha\u2026HARED_PREF, MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
        this.handler = new HomeHandler();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.ics_fragment_home, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf\u2026          false\n        )");
        this.binding = (HomeBinding) inflate;
        HomeBinding homeBinding = getBinding();
        // Assigned in onCreate, so reaching onCreateView without onCreate throws here.
        HomeHandler homeHandler = this.handler;
        if (homeHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        homeBinding.setHandler(homeHandler);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The ad block runs only when the stored flag is false; a missing key defaults to true, so
        // no ad is requested until false has been written.
        if (!requireActivity().getSharedPreferences("shared_pref", 0).getBoolean("at_first session", true)) {
            if (AppFlags.adsDisabled) {
                getBinding().nativeContainer.setVisibility(8);
            } else {
                FragmentActivity fragmentActivity = requireActivity();
                NativeAdController adController = new NativeAdPresenter(fragmentActivity);
                // The controller is given the names of its enable setting and ad id setting before
                // loadNativeAd is called with the container.
                adController.enableKey = "enable_main_native";
                adController.adIdKey = "admob_native_id";
                LinearLayout nativeContainer = getBinding().nativeContainer;
                Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.nativeContainer");
                adController.loadNativeAd(nativeContainer, 3);
            }
        }
        // The view model is scoped to the activity, so every fragment in the same activity shares
        // this instance and its LiveData.
        HomeViewModel viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
        getBinding().setViewModel(getViewModel());
        // The empty flag of the binding copies the stored ramadan_mode boolean, read once per view
        // creation.
        getBinding().setEmpty(PreferenceStore.getBoolean("ramadan_mode"));
        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // the layout would not refresh.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            // When no default theme is stored this is an empty string; it is passed to the adapter
            // as is.
            String string = sharedPreferences.getString("default_theme_url", "");
            CallScreenClickAction clickAction = new CallScreenClickAction(this);
            Intrinsics.checkNotNull(string);
            CallScreenAdapter callScreenAdapter = new CallScreenAdapter(clickAction, string, false);
            getBinding().listView.setAdapter(callScreenAdapter);
            // The observer is tied to the view's lifecycle, so it is removed when the view is
            // destroyed. A recreated view therefore does not stack observers on the
            // activity-scoped LiveData.
            getViewModel().themeRepository.observe(getViewLifecycleOwner(), new DataCallback(callScreenAdapter, 2));
            RecyclerView recyclerView = getBinding().gridView;
            recyclerView.setAdapter(new ModuleAdapter(new ModuleSelectedAction(this)));
            // A callback bound to this fragment is stored in a static field, which outlives the
            // view; each onViewCreated replaces the previous callback.
            y1_2.u = new HomeCallback(this, 4);
            return;
        }
        // Reached only when onCreate has not stored the preferences.
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }


    /**
     * Valid from onCreateView onward; an earlier call throws.
     */
    public final HomeBinding getBinding() {
        HomeBinding homeBinding = this.binding;
        if (homeBinding != null) {
            return homeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Assigned in onViewCreated; calling it before then throws.
     */
    public final HomeViewModel getViewModel() {
        HomeViewModel homeViewModel = this.viewModel;
        if (homeViewModel != null) {
            return homeViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Holds only the outer fragment; the layout receives it through setHandler.
     */
    public final class HomeHandler {
        public final HomeFragment fragment = HomeFragment.this;
    }
}
