/*
 * Retrofit callback that stores a fetched city list as the selected cities and then asks
 * PrayerTimeHelper to refresh the calculation method.
 */
package app.prayertimes;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import models.CityInfo;

public final class CitySaveCallback implements Callback<List<CityInfo>> {

  public final Context context;
  /**
   * This is always true, since the single constructor sets it.
   */
  public final boolean shouldNotify;

  public CitySaveCallback(Context context) {
    this.context = context;
    this.shouldNotify = true;
  }

  @Override
  public void onResponse(Call<List<CityInfo>> call, Response<List<CityInfo>> response) {
    // Both the save and the refresh run only for a successful, non-empty body. A failed or empty
    // reply changes nothing.
    if (response.isSuccessful()
        && response.body() != null
        && response.body().size() != 0) {
      AppSettings.setSelectedCities(context, (ArrayList) response.body());
      PrayerTimeHelper.refreshCalculationMethod(context, shouldNotify);
    }
  }

  @Override
  public void onFailure(Call<List<CityInfo>> call, Throwable t) {

  }
}
