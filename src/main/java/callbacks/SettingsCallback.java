package callbacks;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import models.AdhanInfo;

import prefs.PrefsStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the fetched adhan list as the one the adhan pickers offer (AppSettings.getAdhanList); a
 * failed or empty answer keeps the old list.
 */
public final class SettingsCallback implements Callback<List<AdhanInfo>> {
    public final Context context;

    public SettingsCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<List<AdhanInfo>> call, Response<List<AdhanInfo>> response) {
        // Only a successful, non-empty body replaces the stored list, so an empty answer never
        // wipes the adhans the pickers offer.
        if (response.isSuccessful() && response.body() != null && response.body().size() != 0) {
            PrefsStore.saveList(context, "ptr_adhan_list_key", new ArrayList<>(response.body()));
        }
    }

    @Override
    public void onFailure(Call<List<AdhanInfo>> call, Throwable t) {
    }
}
