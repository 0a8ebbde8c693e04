/*
 * Background WorkManager job that turns a latitude and longitude into a short place label via
 * reverse geocoding and returns it as output data. No match or a geocoder I/O error ends the work
 * as failed.
 */
package com.jalvibex.compass.services;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the place name of latitude_key / longitude_key with the Geocoder and hands it back as
 * address_key (read by app.listeners.dialog.AddressObserver).
 */
public final class CompassGetAddressWorker extends Worker {
    public CompassGetAddressWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Missing keys read as 0.0 and are geocoded like any other point.
        double latitude = getInputData().getDouble("latitude_key", 0);
        double longitude = getInputData().getDouble("longitude_key", 0);
        try {
            List<Address> addresses = new Geocoder(getApplicationContext(), Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return Result.failure();
            }
            Address address = addresses.get(0);
            // Prefers the locality and falls back to the admin area; either may be null.
            String place = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
            if (address.getCountryName() != null) {
                // Adds the country when present: Lyon and France give "Lyon, France", and no
                // locality or admin area gives just "France".
                place = place == null ? address.getCountryName() : place + ", " + address.getCountryName();
            }
            return Result.success(new Data.Builder().putString("address_key", place).build());
        } catch (IOException e) {
            return Result.failure();
        }
    }
}
