package dialogs;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.UiUtils;
import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;
import app.ui.dialog.CancelClickListener;

import callbacks.DataChangedListener;

import drag.DragStartCallback;

import handlers.DragEndCallback;

import models.CityInfo;

import prefs.PrefsStore;

import ui.prayer.CityListAdapter;
import ui.prayer.CitySearchResultAdapter;
import ui.prayer.ItemDragCallback;

/**
 * The city picker (the code also names it CityManagerDialog and CityPickerState): searching the
 * cached list of all cities and tapping a result makes that city the first saved one, whose times
 * are shown; saved cities are reordered by dragging their handle, and a swiped one (marked with the
 * delete icon) is removed by tapping the icon. A change of the first city loads its times, and the
 * listener is told; closing the picker tells it too.
 */
public final class LocationPickerDialog {
    public final Activity activity;
    public final DataChangedListener listener;
    public ItemTouchHelper itemTouchHelper;
    public CityListAdapter savedAdapter;
    public CitySearchResultAdapter searchAdapter;
    public List<CityInfo> results = new ArrayList<>();
    /**
     * False until the first show(). It separates the screen's own first call from the user's later
     * calls.
     */
    private boolean shownBefore;

    public LocationPickerDialog(Activity activity, DataChangedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The screens call this once as their view is created: then the picker opens only while no city
     * is saved, to ask for one. Every later call is the user's, and opens it.
     */
    public void show() {
        // Set before the activity check, so a first call made while the activity is gone still
        // counts as the first.
        boolean screenOpening = !shownBefore;
        shownBefore = true;
        if (UiUtils.isActivityGone(activity)) {
            return;
        }
        List<CityInfo> saved = AppSettings.getSelectedCities(activity);
        // On the first call with cities saved, no dialog is built. A null or empty list opens it
        // so a city can be chosen.
        if (screenOpening && saved != null && !saved.isEmpty()) {
            return;
        }
        View view = activity.getLayoutInflater().inflate(R.layout.ptr_dialog_city, null);
        RecyclerView searchList = view.findViewById(R.id.searchRecyclerView);
        searchList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the current results list. search replaces that list and passes the new
        // one through updateItems.
        searchAdapter = new CitySearchResultAdapter(results, this::pickCity);
        searchList.setAdapter(searchAdapter);

        RecyclerView savedList = view.findViewById(R.id.recyclerView);
        savedList.setLayoutManager(new LinearLayoutManager(activity));
        savedAdapter = new CityListAdapter(new DragStartCallback(this), new DragEndCallback(this),
                saved == null ? new ArrayList<>() : saved, this::removeMarkedCity);
        savedList.setAdapter(savedAdapter);
        ItemDragCallback dragCallback = new ItemDragCallback(savedAdapter);
        dragCallback.dragging = true;
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(savedList);

        ((EditText) view.findViewById(R.id.editSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches on every keystroke; each call reads the whole cached city list again.
                search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.show();
        view.findViewById(R.id.btnCancel).setOnClickListener(new CancelClickListener(this, dialog));
    }

    /** Lists the cached cities whose name or country holds the text; empty text lists none. */
    public void search(String text) {
        // Locale.ROOT keeps lowercasing the same whatever the device language. For example, a
        // Turkish locale would otherwise turn "I" into a dotless i.
        String query = text.trim().toLowerCase(Locale.ROOT);
        List<CityInfo> cities = PrefsStore.getList(activity, "ptr_city_list_key", AppSettings.cityListType);
        // A new list on each search, so pickCity's position always indexes the results last shown.
        results = new ArrayList<>();
        // An empty query or no cached list leaves no results.
        if (cities != null && !query.isEmpty()) {
            for (CityInfo city : cities) {
                if (contains(city.name, query) || contains(city.country, query)) {
                    results.add(city);
                }
            }
        }
        searchAdapter.updateItems(results);
    }

    private static boolean contains(String value, String query) {
        // A null name or country never matches.
        return value != null && value.toLowerCase(Locale.ROOT).contains(query);
    }

    /** A search result becomes the first saved city (moved there if it was saved already). */
    public void pickCity(int position) {
        CityInfo picked = results.get(position);
        List<CityInfo> cities = new ArrayList<>();
        cities.add(picked);
        for (Object city : savedAdapter.items) {
            // Matching by id drops the picked city from its old place. For example, saved [B, A,
            // C] with A picked gives [A, B, C].
            if (!((CityInfo) city).id.equals(picked.id)) {
                cities.add((CityInfo) city);
            }
        }
        // The adapter gets a fresh list rather than the one built here.
        savedAdapter.items = new ArrayList<>(cities);
        savedAdapter.notifyDataSetChanged();
        save();
    }

    /** A tap on a saved city's icon removes it when a swipe has marked it for delete. */
    public void removeMarkedCity(int position) {
        // A position of -1 (row already gone) or a row not marked by a swipe does nothing.
        if (position < 0 || !savedAdapter.getItem(position).markedForDelete) {
            return;
        }
        savedAdapter.items.remove(position);
        savedAdapter.notifyItemRemoved(position);
        save();
    }

    /** A dropped row: the new order is kept. */
    public void onDragFinished() {
        save();
    }

    private void save() {
        // Read before writing, so the old first city can be compared with the new one.
        List<CityInfo> before = AppSettings.getSelectedCities(activity);
        ArrayList<CityInfo> cities = new ArrayList<>();
        for (Object city : savedAdapter.items) {
            cities.add((CityInfo) city);
        }
        AppSettings.setSelectedCities(activity, cities);
        String firstBefore = before == null || before.isEmpty() ? null : before.get(0).id;
        String firstNow = cities.isEmpty() ? null : cities.get(0).id;
        // Times load only when the first city is new. Reordering below the top, or removing a city
        // other than the first, loads nothing. Removing the last city leaves firstNow null and
        // loads nothing too.
        if (firstNow != null && !firstNow.equals(firstBefore)) {
            PrayerTimeHelper.loadInitialData(activity);
        }
        // The listener is told after every save, whether the first city changed or not.
        if (listener != null) {
            listener.onPrayerDataChanged();
        }
    }
}
