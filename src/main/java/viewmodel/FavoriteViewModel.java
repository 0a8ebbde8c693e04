/*
 * Exposes the favourite wallpapers as LiveData taken once from a FavoriteRepository built on the
 * application at construction. Observers receive updates through that LiveData, and the view model
 * keeps no other state.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import entity.FavoriteWallpaper;

import java.util.List;

import repository.FavoriteRepository;

/**
 * The favourite wallpapers, kept up to date from IW_Database.
 */
public final class FavoriteViewModel extends AndroidViewModel {
    public final LiveData<List<FavoriteWallpaper>> favorites;

    public FavoriteViewModel(Application application) {
        super(application);
        favorites = new FavoriteRepository(application).favorites;
    }
}
