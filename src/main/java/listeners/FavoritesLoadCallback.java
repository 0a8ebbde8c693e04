package listeners;

import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.jalvibex.islamicringtones.models.Ringtone;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the ringtone list from RingtoneApi and shows it in the ringtones tab; a failed request
 * shows its message.
 */
public final class FavoritesLoadCallback implements Callback<List<Ringtone>> {

    public final RingtonesFragment fragment;

    public FavoritesLoadCallback(RingtonesFragment fragment) {
        this.fragment = fragment;
    }

    // Both answers are handed to the UI thread (where Retrofit on Android already calls them).
    @Override
    public void onResponse(Call<List<Ringtone>> call, Response<List<Ringtone>> response) {
        // An empty body leaves the current list on screen as it is.
        if (response.body() == null) return;
        fragment.activity.runOnUiThread(() -> {
            // A fragment that is no longer attached has no context and is left alone.
            if (fragment.getContext() == null) return;
            fragment.ringtones = response.body();
            // The adapter is given the same list as the fragment, so both hold one list.
            fragment.adapter.ringtones = fragment.ringtones;
            fragment.adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onFailure(Call<List<Ringtone>> call, Throwable t) {
        fragment.activity.runOnUiThread(() -> {
            if (fragment.getContext() != null) fragment.activity.showMessage(t.getLocalizedMessage());
        });
    }
}
