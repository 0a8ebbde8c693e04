/*
 * Hosts the counter screens and holds the live session state (count, target, optional label) that
 * the fragments read and write directly. It also keeps the list of saved counters as Gson JSON
 * under "counter_list" in "shared_prefs", and the colour choice under "color_value". On back press
 * it asks whether to save, but only when the exit prompt is enabled and either count or target is
 * non-zero. Saving appends the current count and target, then writes the whole list.
 * saveCounterList writes the in-memory list whole, so loadCounterList must run first or earlier
 * stored entries are replaced.
 */
package com.jalvibex.tasbeehcounter.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.models.CounterListModel;



import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import com.google.gson.Gson;

import androidx.core.content.ContextCompat;

import app.core.UiUtils;

import app.databinding2.LinearLayoutBinding;

import navigation.DestinationListener;

public class TasbeehCounterActivity extends AppCompatActivity {

    public static final int ZERO = 0;

    /**
     * Rebound to new views each time the exit dialog is built, so they only refer to the most
     * recent dialog.
     */
    public CardView saveButton, cancelButton;

    public NavController navController;

    //shared preferences
    public ArrayList<CounterListModel> counterList = new ArrayList<>();

    //calendar
    public Calendar calendar;

    //variables
    public int count = ZERO, target = ZERO;
    /**
     * When true, HomeFragment shows labelTitle and labelSubtitle above the counter. resetCounter
     * sets it back to false.
     */
    public boolean hasLabel = false;
    /**
     * When false, back press always leaves at once, whatever the count.
     */
    public boolean showExitDialog = true;
    public String labelTitle, labelSubtitle;

    /**
     * Stores the entry under the current date-time name ("dd-MM-yyyy HH:mm"), with count 33 and
     * target 100 stored as "33" and "100". It then persists the list, closes the dialog and leaves
     * through superOnBackPressed, which skips the override so the prompt does not reappear.
     */
    public static void saveAndExit(TasbeehCounterActivity activity, AlertDialog alertDialog) {
        activity.counterList.add(new CounterListModel(activity.getCurrentDateTime(), Integer.toString(activity.count), Integer.toString(activity.target), activity.getCurrentDate(), activity.getCurrentTime()));
        //save counter
        activity.saveCounterList();
        alertDialog.dismiss();
        //go back to home
        activity.superOnBackPressed();
    }

    /**
     * Replaces the counterList field rather than merging into it, and returns that same object.
     * Callers that keep the result therefore share the list with the activity. A missing or empty
     * stored string yields a new empty list.
     */
    public ArrayList<CounterListModel> loadCounterList() {
        SharedPreferences prefs = getSharedPreferences("shared_prefs", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("counter_list", "");
        if (TextUtils.isEmpty(json)) {
            counterList = new ArrayList<>();
        } else {
            // The TypeToken subclass carries the element type, so Gson builds CounterListModel
            // objects instead of generic maps.
            Type type = new CounterListTypeToken().getType();
            counterList = (ArrayList<CounterListModel>) gson.fromJson(json, type);
        }
        return counterList;
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it anchors a short
     * Snackbar to the counter layout.
     */
    public final void showMessage(String text) {
        if (UiUtils.isActivityGone(this)) {
            return;
        }
        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout_tasbeeh_counter), text, Snackbar.LENGTH_SHORT);
        snackbar.setTextColor(ContextCompat.getColor(this, R.color.t_white));
        View snackbarView = snackbar.getView();
        // The 0.0f factor makes the offset zero at every screen density, so the bar keeps its
        // default position.
        float pixels = 0.0f * (((float)getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
        snackbarView.setTranslationY(-pixels);
        snackbar.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.t_activity_tasbeeh_counter);
        // The nav host fragment is declared in the activity layout. Its controller drives moves
        // between the counter screens.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }

        // The listener is given this activity so it can react to each destination change.
        navController.addOnDestinationChangedListener(new DestinationListener(this));

        if (UiUtils.isActivityGone(this)) return;
   }

    /**
     * Closes the dialog without writing anything, then leaves past the override. The in-memory
     * count and target are left as they were.
     */
    public static void discardAndExit(TasbeehCounterActivity activity, AlertDialog alertDialog) {
        alertDialog.dismiss();
        //Go back to home
        activity.superOnBackPressed();
    }

    //get current date
    public String getCurrentDate() {
        // Each of the three formatters takes a fresh Calendar and stores it in the field.
        // Locale.ROOT keeps the digits and separators the same on every device locale.
        calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
        return dateFormat.format(calendar.getTime());
    }

    //get current time
    public String getCurrentTime() {
        calendar = Calendar.getInstance();
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ROOT);
        return timeFormat.format(calendar.getTime());
    }

    //get current date and time
    public String getCurrentDateTime() {
        calendar = Calendar.getInstance();
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ROOT);
        return dateTimeFormat.format(calendar.getTime());
    }

    /**
     * Serializes the whole in-memory list and overwrites the stored JSON. apply() writes
     * asynchronously. The write is skipped when the activity is already gone.
     */
    public void saveCounterList() {
        if (UiUtils.isActivityGone(this)) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("shared_prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json_items = gson.toJson(counterList);
        editor.putString("counter_list", json_items);
        editor.apply();
    }

    /**
     * HomeFragment reads this value back in getSavedColor, with "white" as its default.
     */
    public void setCounterColor(String Color_value) {
        if (UiUtils.isActivityGone(this)) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("shared_prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("color_value", Color_value);
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        //show dialog to save the tasbeeh
        if (showExitDialog) {
            // With both values at 0 there is nothing worth saving, so the normal back behaviour
            // runs.
            if (count != 0 || target != 0) {
                if (UiUtils.isActivityGone(this)) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Inflated with no parent because the dialog supplies the container once setView
                // is called.
                View view = getLayoutInflater().inflate(R.layout.t_dialog_exit, null);

                saveButton = (CardView) view.findViewById(R.id.btn_save_counter);
                cancelButton = (CardView) view.findViewById(R.id.btn_cancel);

                builder.setView(view);
                final AlertDialog alertDialog = builder.create();

                // The lambdas capture this dialog instance, so each button dismisses the dialog it
                // belongs to.
                saveButton.setOnClickListener(v -> saveAndExit(this, alertDialog));

                cancelButton.setOnClickListener(v -> discardAndExit(this, alertDialog));

                // The transparent window background lets the layout's own card shape show instead
                // of the default dialog frame.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                alertDialog.show();
            } else {
                super.onBackPressed();
            }
        } else {
           super.onBackPressed();
        }
    }

    // Leaves the screen without showing the save dialog again
    private void superOnBackPressed() {
        // Calling super directly bypasses this class's onBackPressed check. The static save and
        // discard helpers can reach it because they belong to the same class.
        super.onBackPressed();
    }
}
