package callbacks;

import androidx.annotation.NonNull;

import com.jalvibex.hadith.activities.HadithActivity;
import com.jalvibex.hadith.fragments.H_HadithFragment;
import com.jalvibex.hadith.models.H_ApiMultipleResponse;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the hadiths in the device language, keeps them in the fragment's hadithList and then
 * asks for the Arabic list. A failed request shows the activity's snackbar.
 */
public final class HadithListCallback implements Callback<H_ApiMultipleResponse> {
    public final H_HadithFragment fragment;

    public HadithListCallback(H_HadithFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(@NonNull Call<H_ApiMultipleResponse> call, @NonNull Response<H_ApiMultipleResponse> response) {
        // An error status or no body counts as failure, so loadHadiths runs only with a list in
        // hand.
        if (!response.isSuccessful() || response.body() == null) {
            showFailure(fragment);
            return;
        }
        fragment.hadithList.add(response.body());
        // The Arabic list is requested only after this one arrived, so the two requests are never
        // in flight together.
        H_HadithFragment.loadHadiths(fragment);
    }

    @Override
    public final void onFailure(@NonNull Call<H_ApiMultipleResponse> call, @NonNull Throwable t) {
        showFailure(fragment);
    }

    /** Shows the load error over the hadith screen, unless the fragment has left it. */
    public static void showFailure(H_HadithFragment fragment) {
        // instanceof is false for null, so a fragment no longer attached to an activity shows
        // nothing.
        if (fragment.getActivity() instanceof HadithActivity) {
            ((HadithActivity) fragment.getActivity()).showSnackbar(fragment.getString(R.string.h_load_failed));
        }
    }
}
