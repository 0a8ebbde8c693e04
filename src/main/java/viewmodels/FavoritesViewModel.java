package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalvibex.islamicringtones.database.FavoritesDatabase;

import favorites.Favorite;

import java.util.List;

/**
 * Holds the stored favorites as LiveData, shared by the activity's two tabs.
 */
public class FavoritesViewModel extends AndroidViewModel {
    public final LiveData<List<Favorite>> favorites;

    public FavoritesViewModel(Application application) {
        super(application);
        // One observed query per ViewModel, so tabs that share this ViewModel share the same list.
        favorites = FavoritesDatabase.getInstance(application).favoritesDao().observeAll();
    }
}
