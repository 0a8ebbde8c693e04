/*
 * Home screen with a category menu and a search box. onCreate creates a DuaNavigator, which
 * onCreateView hands to the layout binding as its listener. This order matters because onCreate
 * runs before onCreateView, so the binding never receives a null listener. onViewCreated attaches
 * a query listener to the search view. openDuaList navigates to the dua list with the chosen
 * category as an argument.
 */
package com.jalvibex.dua.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.viewmodel.WallpaperViewModel;

import com.jalvibex.dua.models.D_Dua;

import app.databinding4.HomeBindingBase;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import navigation.OpenDuaListAction;
import navigation.SearchQueryListener;

public class D_HomeFragment extends Fragment {
    public static final int DEFAULT_ID = 0;

    public HomeBindingBase binding;
    public DuaNavigator listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dua_fragment_home, container, false);
        binding.setListener(listener);
        return binding.getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = new DuaNavigator();
        // Throws IllegalStateException if the fragment is not attached to a context.
        requireContext();
        var model = new ViewModelProvider(getActivity()).get(WallpaperViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() == null) return;
        binding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    /**
     * It is an inner class so it can pass the enclosing fragment to
     * NavHostFragment.findNavController.
     */
    public final class DuaNavigator {
        public final void openDuaList(D_Dua duaType) {
            if (getContext() == null) return;
            var action = new OpenDuaListAction();
            // Rejects a null category before it is put into the arguments.
            if (duaType == null) {
                throw new IllegalArgumentException("Argument \"duaType\" is marked as non-null but was passed a null value.");
            }
            action.arguments.put("duaType", duaType);
            NavHostFragment.findNavController(D_HomeFragment.this).navigate(action);
        }
    }
}
