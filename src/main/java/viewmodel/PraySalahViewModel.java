package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvibex.praysalah.activities.PraySalahActivity;

/**
 * Shared by PraySalahActivity and its two tab fragments: the chosen sect ("hanfi" or "shafi"), which the
 * tabs' observers turn into steps.
 */
public class PraySalahViewModel extends ViewModel {
    /**
     * Seeded from the activity's static selectedSect when the ViewModel is created; it is not
     * updated from it here afterwards.
     */
    public final MutableLiveData<String> sectLiveData = new MutableLiveData<>(PraySalahActivity.selectedSect);
    public boolean firstLaunch;

    public void setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }
}
