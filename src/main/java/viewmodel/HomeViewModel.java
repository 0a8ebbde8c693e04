package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;

import java.util.List;

/**
 * The wallpaper list the home grid shows, shared by the wallpaper module's fragments.
 */
public final class HomeViewModel extends ViewModel {
    /**
     * Starts with no value, so observers get nothing until a list is set.
     */
    public final MutableLiveData<List<IW_Wallpaper>> wallpapers = new MutableLiveData<>();
}
