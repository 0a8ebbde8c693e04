package com.jalvibex.prayertimesramadan.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import app.prayertimes.PrayerTimeHelper;

/**
 * The prayer times module's host: its navigation graph (pt_nav_graph) starts at the times screen,
 * whose menu leads to the settings and from there to the reminders, the Ramadan calendar and the
 * monthly times. Opening it loads the saved city's times (or the back end's default city), the
 * adhans and the city list, and starts the prayer times notification.
 */
public class PrayerTimesRamadanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ptr_activity_main);
        // Runs after setContentView on every creation, including recreations such as rotation, so
        // the loads and the notification start repeat then.
        PrayerTimeHelper.loadInitialData(this);
    }
}
