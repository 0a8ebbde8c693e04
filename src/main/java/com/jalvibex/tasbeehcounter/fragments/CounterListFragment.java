/*
 * Lists the saved counters stored by the host activity. onCreate caches the host as
 * TasbeehCounterActivity, so any other host fails the cast. onViewCreated has the activity reload
 * its stored list and hands that list object to the adapter. Item events go to CounterListCallback
 * and the back button to OptionClickListener, both given this fragment.
 */
package com.jalvibex.tasbeehcounter.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;
import com.jalvibex.tasbeehcounter.models.CounterListModel;

import java.util.ArrayList;

import adapters.CounterListAdapter;

import app.databinding2.RecyclerBinding;

import app.listeners2.CounterListCallback;

import app.listeners.screen.OptionClickListener;

public class CounterListFragment extends Fragment {

    public RecyclerBinding binding;
    public TasbeehCounterActivity activity;
    public LinearLayoutManager layoutManager;

    public CounterListAdapter adapter;
    public ArrayList<CounterListModel> counterList = new ArrayList<>();

    // Input fields
    public EditText targetInput, nameInput;

    public CardView saveButton;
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
        binding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_counter_list, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.titleText.setText(R.string.t_counter_list);

        // Returning here leaves the title set but the list empty.
        if (getContext() == null) {
            return; // Early exit if not attached to a context
        }

        // Item content never resizes the RecyclerView itself, so it can skip relayout of its own
        // bounds.
        binding.counterList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        adapter = new CounterListAdapter(new ArrayList<>());
        // Swapping the adapter's list field bypasses its change notifications, so
        // notifyDataSetChanged is needed. The adapter and the activity now hold the same list
        // object.
        adapter.counterList = activity.loadCounterList();
        adapter.notifyDataSetChanged();
        binding.counterList.setLayoutManager(layoutManager);
        binding.counterList.setAdapter(adapter);
        adapter.listener = new CounterListCallback(this);

        // Back button functionality
        binding.backButton.setOnClickListener(new OptionClickListener(this, 1));
    }


}
