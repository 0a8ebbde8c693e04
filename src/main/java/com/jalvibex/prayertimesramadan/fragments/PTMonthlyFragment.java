/*
 * Creates the list with an empty adapter, then in onViewCreated reads the saved cities and the
 * calculation method. If either is missing it shows a toast and stops. Otherwise it labels the
 * month and asks the prayer times API for this month's times for the first saved city, and
 * MonthlyCalendarCallback receives the answer along with this fragment.
 */
package com.jalvibex.prayertimesramadan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.listeners.screen.MonthlyCalendarCallback;
import app.network.PrayerTimesApi;
import app.network.SecureClientProvider;
import app.prayertimes.AppSettings;

import formatting.TextFormatter;

import models.CalculationMethod2;
import models.CityInfo;

import ui.prayer.MonthlyAdapter;

/**
 * The month's prayer times for the saved city by the chosen method and sect, a row a day.
 */
public class PTMonthlyFragment extends Fragment {
    public MonthlyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ptr_fragment_monthly, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Created empty so the RecyclerView has an adapter before any data exists; this fragment
        // adds no rows to it itself.
        adapter = new MonthlyAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        List<CityInfo> cities = AppSettings.getSelectedCities(getContext());
        CalculationMethod2 method = AppSettings.getCalculationMethod(getContext());
        if (cities == null || cities.isEmpty() || method == null) {
            // A missing city is reported first: with neither a city nor a method, the toast asks
            // for the city.
            Toast.makeText(getContext(), getString(cities == null || cities.isEmpty() ? R.string.pt_city_must_be_select : R.string.pt_calc_method_must_select), Toast.LENGTH_SHORT).show();
            return;
        }
        // One Date is used for both formats, so the title and the request name the same month.
        Date now = new Date();
        ((TextView) view.findViewById(R.id.txtMonth)).setText(TextFormatter.format(cities.get(0).name) + ", "
                + new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(now));
        // Only the first saved city is used; Locale.ENGLISH keeps the yyyy-MM month value in ASCII
        // digits in any device language, while the title uses the device locale.
        SecureClientProvider.getClient().create(PrayerTimesApi.class)
                .getMonthlyPrayerTimes(method.id, cities.get(0).id, new SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(now))
                .enqueue(new MonthlyCalendarCallback(this));
    }
}
