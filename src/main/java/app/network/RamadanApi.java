package app.network;

import java.util.List;

import models.AdhanInfo;
import models.RamadanDayEntry;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The adhan sounds the alarm can play, and the first days of this (or the next) Ramadan and the one
 * after.
 */
public interface RamadanApi {
    @GET("adhans")
    Call<List<AdhanInfo>> getAdhans();

    @GET("ramadan")
    Call<List<RamadanDayEntry>> getRamadanStartDates();
}
