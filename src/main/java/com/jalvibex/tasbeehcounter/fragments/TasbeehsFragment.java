/*
 * Shows the built-in list of tasbeehs in a searchable RecyclerView. It turns the flat item list of
 * TasbeehData into models, three consecutive entries per model. Typing in the search field goes to
 * TasbeehSearchListener, and tapping a row goes to TasbeehSelectListener, which receives the same
 * models list given to the adapter. The back button is handled by NavClickListener.
 */
package com.jalvibex.tasbeehcounter.fragments;

import data.TasbeehData;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import selection.TasbeehSelectListener;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;
import com.jalvibex.tasbeehcounter.models.TasbeehsModel;

import java.util.ArrayList;

import adapters.TasbeehsAdapter;

import app.databinding2.SearchBinding;

import app.listeners2.TasbeehSearchListener;

import app.listeners.NavClickListener;

public class TasbeehsFragment extends Fragment {

    public SearchBinding binding;
    public TasbeehCounterActivity activity;
    public LinearLayoutManager layoutManager;

    public TasbeehsAdapter adapter;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (TasbeehCounterActivity) requireActivity();
        context = requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_tasbeehs, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.emptyText.setText(R.string.t_tasbeehs);

        TasbeehData afkarList = new TasbeehData();

        ArrayList<TasbeehsModel> models = new ArrayList<>();
        // Steps i = 0, 3, …, 60, giving 21 models and reading indices up to 62, so the data needs
        // at least 63 items. The entries are passed in the order i, i+2, i+1, which swaps the
        // second and third relative to storage. For example, i = 3 passes items 3, 5 and 4.
        for (int i = 0; i < 63; i += 3) {
            models.add(new TasbeehsModel((String) afkarList.getItems().get(i), (String) afkarList.getItems().get(i + 2), (String) afkarList.getItems().get(i + 1)));
        }

        // The models are built before this check, so the data is read even when view setup is
        // skipped.
        if (getContext() == null) {
            return; // Early exit if not attached to a context
        }

        binding.listView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        adapter = new TasbeehsAdapter(models);

        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);

        binding.searchView.setActivated(true);
        // Expands the search field so it shows open, then clearFocus keeps the keyboard from
        // appearing on entry.
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new TasbeehSearchListener(this));

        adapter.listener = new TasbeehSelectListener(this,models);

        binding.backButton.setOnClickListener(new NavClickListener(this,1));

    }
}
