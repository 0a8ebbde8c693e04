package dao;

import androidx.lifecycle.LiveData;

import entity.FavoriteWallpaper;

import java.util.List;

/**
 * Adds, removes and observes the rows of IW_Database's favorites table.
 */
public interface FavoritesDao {

    /**
     * Writes block, so call them off the main thread. The implementation asserts this.
     */
    void insert(FavoriteWallpaper favorite);

    void delete(FavoriteWallpaper favorite);

    LiveData<List<FavoriteWallpaper>> getAll();
}
