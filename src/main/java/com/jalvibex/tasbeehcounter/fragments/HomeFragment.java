/*
 * Runs the main counter screen. It copies count and target from the host activity, loads the
 * saved-counter list and the on/off settings, and prepares a click sound. Clicks are handled by
 * separate listener classes, each given this fragment so they can call its public methods.
 * saveCounter updates an entry with the same name in place or appends a new one, then has the
 * activity persist the list. The stored colour name is mapped to a counter background and to one
 * visible check mark in the colour picker.
 */
package com.jalvibex.tasbeehcounter.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;
import com.jalvibex.tasbeehcounter.models.CounterListModel;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.listeners.FragmentDialogClickListener;
import app.ui.listeners.FragmentClickListener;

import app.navigation.ClickHandler;

import listeners.RingtonesNextClickListener;
import listeners.RingtonesPrevClickListener;
import listeners.PlayToggleListener;

import app.databinding2.MainScreenBinding;

import wallpaper.listeners.ActionClickListener;

import app.ui.dialog.DialogActionListener;

import app.listeners.screen.MultiActionClickListener;

import app.listeners2.TargetSaveListener;

import androidx.core.content.ContextCompat;

import app.core.UiUtils;

public class HomeFragment extends Fragment {

    public TasbeehCounterActivity activity;
    public MainScreenBinding binding;

    //media player
    public MediaPlayer mediaPlayer;

    //views
    public CardView resetCard, doneButton, saveButton, incrementCard, decrementCard;

    public CheckBox stopCountCheck, vibrateCheck, soundCheck;

    /**
     * targetInput and counterNameInput are rebound to fresh views each time showSaveDialog runs.
     */
    public EditText editTargetField, editNameField, targetInput, counterNameInput;

    //color items
    public ImageView whiteCheck, redCheck, yellowCheck, blueCheck, greenCheck, purpleCheck;

    public ArrayList<CounterListModel> counterList = new ArrayList<>();

    /**
     * DEFAULT_ZERO is a static constant set up before any instance, so it can be used above its
     * declaration.
     */
    public int count = DEFAULT_ZERO, target = DEFAULT_ZERO;
    /**
     * The three settings default to true when nothing is stored. itemExists records whether
     * saveCounter's last search found an entry with the same name.
     */
    public boolean stopCountEnabled, vibrateEnabled, soundEnabled, itemExists;

    public static final int DEFAULT_ZERO = 0;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (TasbeehCounterActivity) requireActivity();
        context = requireContext();
        // The fragment copies the activity's values and later writes changes back. loadCounterList
        // also replaces the activity's list with the stored one, so saveCounter edits previously
        // saved entries.
        count = activity.count;
        target = activity.target;
        counterList = activity.loadCounterList();
        loadSettings();

        //play click
        mediaPlayer = MediaPlayer.create(context, R.raw.tasbeeh_click);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_home, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Refreshes from the fields and the stored colour, so a colour chosen while the screen was
        // paused is shown on return.
        super.onResume();
        updateCountText();
        updateTargetText();
        updateBackground(getSavedColor());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.counterButton.setClickable(true);

        // Without a label, tasbeehLayout keeps whatever visibility the layout gives it.
        if (activity.hasLabel) {
            binding.tasbeehLayout.setVisibility(View.VISIBLE);
            binding.tasbeehArabic.setText(activity.labelTitle);
            binding.tasbeehLatin.setText(activity.labelSubtitle);
        }

        // Copies again because onCreate runs once per instance, while the view can be rebuilt
        // after the activity's values have changed.
        target = activity.target;
        count = activity.count;
        updateCountText();
        updateTargetText();

        //set background
        updateBackground(getSavedColor());

        // All click behaviour lives in listener classes that receive this fragment together with
        // an integer argument.
        binding.backButton.setOnClickListener(new ActionClickListener(this,2));

        binding.colorsButton.setOnClickListener(new ClickHandler(this,5));

        binding.settingsButton.setOnClickListener(new FragmentDialogClickListener(this,4));

        binding.targetText.setOnClickListener(new FragmentClickListener(this,3));

        binding.counterButton.setOnClickListener(new RingtonesPrevClickListener(this,2));

        binding.resetFrame.setOnClickListener(new PlayToggleListener(this,3));

        binding.saveCounterCard.setOnClickListener(new RingtonesNextClickListener(this,3));

        binding.tasbeehsCard.setOnClickListener(new DialogActionListener(this,3));

        binding.counterListCard.setOnClickListener(new MultiActionClickListener(this,2));

    }

    /**
     * Zeroes both the local and the activity copies, so a later back press leaves without the save
     * prompt. The label texts are cleared, but tasbeehLayout's visibility is not changed.
     */
    public void resetCounter() {
        count = DEFAULT_ZERO;
        target = DEFAULT_ZERO;
        activity.count = DEFAULT_ZERO;
        activity.target = DEFAULT_ZERO;
        activity.hasLabel = false;
        binding.tasbeehArabic.setText("");
        binding.tasbeehLatin.setText("");
        binding.counterText.setText(String.valueOf(count));
        binding.targetText.setText(String.valueOf(target));
    }

    public void saveCounter(String counterName) {
        // An empty name falls back to the current date-time string, so unnamed saves are told
        // apart by the minute.
        if (counterName.length() < 1)
            counterName = activity.getCurrentDateTime();

        CounterListModel newModel = new CounterListModel(counterName, Integer.toString(count), Integer.toString(target), activity.getCurrentDate(), activity.getCurrentTime());

        // Working on the activity's own list object means saveCounterList later writes these
        // edits.
        counterList = activity.counterList;
        if (counterList != null && counterList.size() != 0) {
            // Matching is by exact name. For saved names ["A","B"], saving "B" with count 12 and
            // target 33 replaces index 1, so the size stays 2 and the order is kept. Saving "C"
            // instead finds no match and appends at index 2.
            for (int i = 0; i < counterList.size(); i++) {
                if (counterList.get(i).getItem_name().equals(counterName)) {
                    activity.counterList.remove(i);
                    activity.counterList.add(i, new CounterListModel(counterName, Integer.toString(count), Integer.toString(target), activity.getCurrentDate(), activity.getCurrentTime()));
                    itemExists = true;
                    break;
                } else {
                    itemExists = false;
                }
            }
        }

        if (!itemExists) {
            activity.counterList.add(new CounterListModel(counterName, Integer.toString(count), Integer.toString(target), activity.getCurrentDate(), activity.getCurrentTime()));
        }

        // Persists the whole list, including entries this call did not touch.
        activity.saveCounterList();
    }

    /**
     * Any name other than the six known ones leaves the current background unchanged.
     */
    public void updateBackground(String color) {
        if (color.equals("white")) {
            binding.counterView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.counter_white));
        } else if (color.equals("yellow")) {
            binding.counterView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.counter_yellow));
        } else if (color.equals("red")) {
            binding.counterView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.counter_red));
        } else if (color.equals("blue")) {
            binding.counterView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.counter_blue));
        } else if (color.equals("green")) {
            binding.counterView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.counter_green));
        } else if (color.equals("purple")) {
            binding.counterView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.counter_prple));
        }
    }

    public String getSavedColor() {
        // Falls back to "white" both when no colour is stored and when the activity is already
        // gone.
        return !UiUtils.isActivityGone(activity) ? activity.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).getString("color_value", "white") : "white";
    }

    public void updateCountText() {
        binding.counterText.setText(String.valueOf(count));
    }

    public void loadSettings() {
        if (getContext() == null) {
            return; // Early exit if not attached to a context
        }
        // Uses a separate preferences file from the counter list and colour. Missing keys read as
        // true.
        SharedPreferences preferences = context.getSharedPreferences("shared_pref_settings", Context.MODE_PRIVATE);
        stopCountEnabled = preferences.getBoolean("stop_count", true);
        vibrateEnabled = preferences.getBoolean("vibrate", true);
        soundEnabled = preferences.getBoolean("sound", true);
    }

    public void updateTargetText() {
        binding.targetText.setText(String.valueOf(target));
    }

    /**
     * Exactly one mark becomes VISIBLE. INVISIBLE keeps the others' space, so the row does not
     * shift, and an unknown name leaves all six as they were.
     */
    public void updateColorCheckmarks(String color) {
        if (color.equals("white")) {
            whiteCheck.setVisibility(View.VISIBLE);
            yellowCheck.setVisibility(View.INVISIBLE);
            redCheck.setVisibility(View.INVISIBLE);
            blueCheck.setVisibility(View.INVISIBLE);
            greenCheck.setVisibility(View.INVISIBLE);
            purpleCheck.setVisibility(View.INVISIBLE);
        } else if (color.equals("yellow")) {
            whiteCheck.setVisibility(View.INVISIBLE);
            yellowCheck.setVisibility(View.VISIBLE);
            redCheck.setVisibility(View.INVISIBLE);
            blueCheck.setVisibility(View.INVISIBLE);
            greenCheck.setVisibility(View.INVISIBLE);
            purpleCheck.setVisibility(View.INVISIBLE);
        } else if (color.equals("red")) {
            whiteCheck.setVisibility(View.INVISIBLE);
            yellowCheck.setVisibility(View.INVISIBLE);
            redCheck.setVisibility(View.VISIBLE);
            blueCheck.setVisibility(View.INVISIBLE);
            greenCheck.setVisibility(View.INVISIBLE);
            purpleCheck.setVisibility(View.INVISIBLE);
        } else if (color.equals("blue")) {
            whiteCheck.setVisibility(View.INVISIBLE);
            yellowCheck.setVisibility(View.INVISIBLE);
            redCheck.setVisibility(View.INVISIBLE);
            blueCheck.setVisibility(View.VISIBLE);
            greenCheck.setVisibility(View.INVISIBLE);
            purpleCheck.setVisibility(View.INVISIBLE);
        } else if (color.equals("green")) {
            whiteCheck.setVisibility(View.INVISIBLE);
            yellowCheck.setVisibility(View.INVISIBLE);
            redCheck.setVisibility(View.INVISIBLE);
            blueCheck.setVisibility(View.INVISIBLE);
            greenCheck.setVisibility(View.VISIBLE);
            purpleCheck.setVisibility(View.INVISIBLE);
        } else if (color.equals("purple")) {
            whiteCheck.setVisibility(View.INVISIBLE);
            yellowCheck.setVisibility(View.INVISIBLE);
            redCheck.setVisibility(View.INVISIBLE);
            blueCheck.setVisibility(View.INVISIBLE);
            greenCheck.setVisibility(View.INVISIBLE);
            purpleCheck.setVisibility(View.VISIBLE);
        }
    }

    public void ensureActivity() {
        if (UiUtils.isActivityGone(getActivity())) {
            return; // Early exit if the activity is not valid
        }
        if (getActivity() instanceof TasbeehCounterActivity) {
            TasbeehCounterActivity activity = (TasbeehCounterActivity) getActivity();
            activity = Objects.requireNonNull(activity);
        }
    }

    /**
     * The done button only dismisses the dialog and does not change the count.
     */
    public void showCompletedDialog() {
        if (getContext() == null) {
            return; // Early exit if not attached to a context
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.t_dialog_completed, null);

        doneButton = view.findViewById(R.id.btn_done);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        doneButton.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        alertDialog.show();
    }


    public void showSaveDialog() {
        if (getContext() == null) {
            return; // Early exit if not attached to a context
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.t_dialog_save, null);

        // Views
        counterNameInput = view.findViewById(R.id.et_counter_name);
        targetInput = view.findViewById(R.id.et_target);
        saveButton = view.findViewById(R.id.btn_save);

        // Set default values
        if (!binding.tasbeehLatin.getText().toString().equals("")) {
            counterNameInput.setText(binding.tasbeehLatin.getText().toString());
        }

        // targetText is always written with String.valueOf(target), so it parses. "0" leaves the
        // field blank, while "33" pre-fills 33.
        if (Integer.parseInt(binding.targetText.getText().toString()) > 0) {
            targetInput.setText(binding.targetText.getText().toString());
        }

        // Show dialog
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        alertDialog.show();

        // Save counter
        saveButton.setOnClickListener(new TargetSaveListener(this,alertDialog));

        alertDialog.show();
    }

}
