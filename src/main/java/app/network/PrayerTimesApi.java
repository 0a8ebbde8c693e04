package app.network;

import java.util.List;

import models.CalculationMethod2;
import models.CityInfo;
import models.DailyTimes;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The prayer-times back end: the city a first start selects, all cities, the calculation methods,
 * and a city's prayer times by a method (each sect's days from a month back to a year ahead, or the
 * days of one month, "yyyy-MM").
 */
public interface PrayerTimesApi {
    @GET("cities/selected")
    Call<List<CityInfo>> getSelectedCities();

    @GET("cities")
    Call<List<CityInfo>> getCities();

    @GET("calculationmethods")
    Call<List<CalculationMethod2>> getCalculationMethods();

    /**
     * Without month, the back end returns the long range; both calls share the path and differ
     * only by that query.
     */
    @GET("prayertimes")
    Call<List<DailyTimes>> getPrayerTimes(@Query("methodId") String methodId, @Query("cityId") String cityId);

    /**
     * month has the form yyyy-MM: a four-digit year, a dash, and a two-digit month.
     */
    @GET("prayertimes")
    Call<List<DailyTimes>> getMonthlyPrayerTimes(@Query("methodId") String methodId, @Query("cityId") String cityId, @Query("month") String month);
}
