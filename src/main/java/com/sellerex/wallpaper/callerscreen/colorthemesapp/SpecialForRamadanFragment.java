/*
 * Shows call screen themes in a RecyclerView on the Ramadan screen. onCreate creates the click
 * handler and fetches the HomeViewModel scoped to the host activity. onCreateView inflates the
 * data-bound layout and binds that handler, so it relies on onCreate having run first.
 * onViewCreated builds a CallScreenAdapter with the saved default theme URL and feeds it the view
 * model's wallpaper data for as long as the view lifecycle lasts.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import kotlin.jvm.internal.Intrinsics;
import app.ui.callscreen.CallScreenAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindingBase;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeViewModel;

import app.navigation.SpecialRamadanFunctions;
import app.workers.DataCallback;


public final class SpecialForRamadanFragment extends Fragment {

    // UI Variables
    public ViewBindingBase binding;
    /**
     * Created in onCreate, before onCreateView binds it into the layout.
     */
    public ClickHandler handler;
    /**
     * Scoped to the host activity, so the activity and other fragments that ask for it the same
     * way share one instance.
     */
    public HomeViewModel viewModel;

    //==============================================================================================
    //===================================  Initial Functions  ======================================
    //==============================================================================================

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        //=============================== Variable Initialization ======================================
        this.binding = (ViewBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_special_for_ramadan, container, false);
        this.binding.setHandler(this.handler);

        //====================================== Start Functions =======================================
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Falls back to an empty string when the key is absent; the checkNotNull below still
        // throws if getString returns null.
        String UIC = this.requireActivity().getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("default_theme_url", "");

        final RecyclerView rv = this.binding.recyclerView;

        final SpecialRamadanFunctions listener = new SpecialRamadanFunctions(this);
        Intrinsics.checkNotNull(UIC);
        final CallScreenAdapter adapter = new CallScreenAdapter(listener, UIC, true);
        // Observing with the view lifecycle owner ends updates when the view is destroyed, so a
        // recreated view does not stack observers on the fragment's own lifecycle.
        this.viewModel.wallpaperRepository.observe(this.getViewLifecycleOwner(), new DataCallback(adapter, 2));
        rv.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //=============================== Variable Initialization ======================================
        this.handler = new ClickHandler();
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(HomeViewModel.class);
    }

    //==============================================================================================
    //========================================  UI Listeners  ======================================
    //==============================================================================================

    // Bound to the layout as its handler variable
    public final class ClickHandler {
        /**
         * Gives layout expressions a reference back to the fragment.
         */
        public final SpecialForRamadanFragment fragment = SpecialForRamadanFragment.this;
    }
}
