package app.prayertimes;

import android.content.Context;

import app.coroutines.ApiCall;
import app.coroutines.ApiCallback;
import app.coroutines.ApiResponse;

import storage.PrefsStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import model.CityInfo;

/**
 * Caches a fetched city list under its own key, apart from the selected cities.
 */
public final class CityCacheCallback implements ApiCallback<List<CityInfo>> {

  public final Context context;

  public CityCacheCallback(Context context) {
    this.context = context;
  }

  @Override
  public void onResponse(ApiCall<List<CityInfo>> call, ApiResponse<List<CityInfo>> response) {
    // Only a successful, non-empty list replaces the cache; anything else keeps the old one.
    if (response.isSuccessful()
        && response.body != null
        && response.body.size() != 0) {
      // Reading the field makes sure AppSettings is initialized.
      Type cityListType = AppSettings.cityListType;
      PrefsStore.saveList(context, "ptr_city_list_key", (ArrayList) response.body);
    }
  }

  @Override
  public void onFailure(ApiCall<List<CityInfo>> call, Throwable t) {

  }
}
