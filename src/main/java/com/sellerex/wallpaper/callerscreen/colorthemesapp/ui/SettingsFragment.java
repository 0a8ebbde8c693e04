/*
 * Shows the settings screen and, after the first session, a native ad below it. onCreate must run
 * before onCreateView, because it creates the holder the binding receives and opens an editor on
 * the "shared_pref" file. SettingsHandler writes through that editor using the public editor and
 * wentToMarketKey fields. onViewCreated reads the "at_first session" flag from the same file.
 * While that flag is true, which is also its default when absent, no ad work is done.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui;

import kotlin.jvm.internal.Intrinsics;
import app.ads.nativead.NativeAdPresenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bindings.SettingsBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import nativead.NativeAdController;

import flags.AppFlags;


public final class SettingsFragment extends Fragment {

    public SettingsBinding binding;
    public SettingsFragmentHolder handler;
    /**
     * Set only in onCreate, so anything writing through it needs the fragment to have been created
     * first.
     */
    public SharedPreferences.Editor editor;
    public final String prefsName;
    public final String wentToMarketKey;

    public SettingsFragment() {
        prefsName = "shared_pref";
        wentToMarketKey = "went_to_market";
    }

    /**
     * Gives the layout binding a reference back to the enclosing fragment.
     */
    public final class SettingsFragmentHolder {
        public final SettingsFragment fragment = SettingsFragment.this;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        handler = new SettingsFragmentHolder();
        SharedPreferences pref = requireActivity()
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Inflates the settings layout and binds the handler.
     *
     * @param inflater           layout inflater
     * @param container          parent view group
     * @param savedInstanceState saved state
     * @return binding.root View
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = (SettingsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        binding.setHandler(handler);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        boolean at_first_session = requireActivity()
                .getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
                .getBoolean("at_first session", true);

        // In the first session neither branch runs, so the ad container keeps whatever visibility
        // the layout gives it.
        if (!at_first_session) {
            // With ads on, the controller takes its on/off switch and ad unit id from the named
            // keys. With ads off, the container is set to GONE so it takes no space.
            if (!AppFlags.adsDisabled) {
                NativeAdController ad_Controller = new NativeAdPresenter(requireActivity());
                ad_Controller.enableKey = "enable_main_native";
                ad_Controller.adIdKey = "admob_native_id";
                LinearLayout nativeContainer = binding.nativeContainer;
                Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.nativeContainer");
                ad_Controller.loadNativeAd(nativeContainer, 3);
            } else {
                binding.nativeContainer.setVisibility(View.GONE);
            }
        }
    }
}
