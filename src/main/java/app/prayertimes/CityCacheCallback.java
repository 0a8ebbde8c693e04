/*
 * Retrofit callback that caches a fetched city list under "ptr_city_list_key", a key separate from
 * the selected cities kept by AppSettings.
 */
package app.prayertimes;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import prefs.PrefsStore;

import java.util.ArrayList;
import java.util.List;

import models.CityInfo;

public final class CityCacheCallback implements Callback<List<CityInfo>> {

  public final Context context;

  public CityCacheCallback(Context context) {
    this.context = context;
  }

  @Override
  public void onResponse(Call<List<CityInfo>> call, Response<List<CityInfo>> response) {
    // Only a successful, non-null, non-empty body is stored, so an empty reply leaves any earlier
    // cached list in place.
    if (response.isSuccessful()
        && response.body() != null
        && response.body().size() != 0) {
      PrefsStore.saveList(context, "ptr_city_list_key", (ArrayList) response.body());
    }
  }

  @Override
  public void onFailure(Call<List<CityInfo>> call, Throwable t) {

  }
}
