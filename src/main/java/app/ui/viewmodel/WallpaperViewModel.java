/*
 * ViewModel that exposes Dua records from a DuaRepository built with the application. The
 * wallpapers field holds the repository's allItems LiveData, taken once at construction.
 * loadCategory asks the repository's DAO for one category's records and returns whatever LiveData
 * the DAO provides.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import dua.dao.Dua;
import dua.dao.DuaDao;

import data.DuaRepository;

public final class WallpaperViewModel extends AndroidViewModel {
    public DuaRepository repository;
    public LiveData<List<Dua>> wallpapers;

    public WallpaperViewModel(Application application) {
        super(application);
        repository = new DuaRepository(application);
        wallpapers = (LiveData) repository.allItems;
    }

    public final LiveData<List<Dua>> loadCategory(int category) {
        // The repository's dao must be a DuaDao or this cast throws ClassCastException. The
        // returned LiveData is not stored in the ViewModel.
        return ((DuaDao) repository.dao).getByCategory(category);
    }

}
