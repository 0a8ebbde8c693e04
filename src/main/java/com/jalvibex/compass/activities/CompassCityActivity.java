/*
 * City picker for the compass: the cities sit on a single background thread's queue, where the
 * first job is queued before the search box is watched and every edit queues a filter job behind
 * it, and the rows show through a CitySearchAdapter. Tapping a row returns that city's latitude,
 * longitude and name with RESULT_OK and closes the screen.
 */
package com.jalvibex.compass.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.workers.TaskRunnable;

import callbacks.ItemClickListener;

import camera.pipeline.CityFilterRunnable;

import com.jalvibex.compass.models.CompassCity;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ui.cities.CitySearchAdapter;

/**
 * The compass's city picker: searches R.raw.compass_cities by name prefix and hands the picked
 * city back as latitude_name, longitude_name and city_name.
 */
public class CompassCityActivity extends AppCompatActivity implements ItemClickListener {
    public static final int DIALOG_TITLE = 0;
    public static final int MAX_CITIES = 30;

    public List<CompassCity> cities = new ArrayList<>();
    public boolean citiesLoaded;
    public CitySearchAdapter adapter;
    /** One background thread, so a search always runs after the list has loaded. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_activity_city);
        // Starts with an empty list, so no rows show until a background job fills the adapter.
        adapter = new CitySearchAdapter(new ArrayList<>(), this);
        RecyclerView list = findViewById(R.id.cityList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Queued before the text watcher is attached, so on the single-thread executor it runs
        // ahead of every filter job.
        executor.execute(new TaskRunnable(this, 3));
        ((EditText) findViewById(R.id.searchEdit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit queues a new job with the full current text; jobs run one at a time in
                // order, so the last one queued matches the final text.
                executor.execute(new CityFilterRunnable(CompassCityActivity.this, s.toString(), 2));
            }
        });
    }

    @Override
    public void onItemClicked(int position) {
        // The position indexes the adapter's own list, the one the tapped row was bound from.
        CompassCity city = adapter.cities.get(position);
        setResult(RESULT_OK, new Intent()
                .putExtra("latitude_name", city.getLatitude())
                .putExtra("longitude_name", city.getLongitude())
                .putExtra("city_name", city.getCityName()));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Already queued jobs still run, but no new ones are accepted once the screen is gone.
        executor.shutdown();
        super.onDestroy();
    }
}
