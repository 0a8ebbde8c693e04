package callbacks;

import androidx.annotation.NonNull;

import com.jalvibex.hadith.fragments.H_HadithFragment;
import com.jalvibex.hadith.models.H_ApiMultipleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the Arabic hadiths, keeps them in the fragment's pagedHadithList, then fills the pager
 * and shows it in place of the progress layout.
 */
public final class ArabicHadithCallback implements Callback<H_ApiMultipleResponse> {
    public final H_HadithFragment fragment;

    public ArabicHadithCallback(H_HadithFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(@NonNull Call<H_ApiMultipleResponse> call, @NonNull Response<H_ApiMultipleResponse> response) {
        // An error status or an empty body is handled like a network failure: the snackbar shows
        // and the pager is not set up.
        if (!response.isSuccessful() || response.body() == null) {
            HadithListCallback.showFailure(fragment);
            return;
        }
        fragment.pagedHadithList.add(response.body());
        // The pager is filled before it is shown, so the progress layout stays until there is
        // content.
        H_HadithFragment.setupPager(fragment);
        H_HadithFragment.showContent(fragment);
    }

    @Override
    public final void onFailure(@NonNull Call<H_ApiMultipleResponse> call, @NonNull Throwable t) {
        HadithListCallback.showFailure(fragment);
    }
}
