/*
 * Exposes the favourites as LiveData from FavoritesDao and changes them through two AsyncTasks.
 * The constructor builds the shared IW_Database singleton if none exists, then takes its DAO.
 * Writes go through AddFavoriteTask or RemoveFavoriteTask, each acting on the first argument
 * passed to execute.
 */
package repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.jalvibex.islamicwallpaper.database.IW_Database;

import dao.FavoritesDao;

import entity.FavoriteWallpaper;

import java.util.List;

/**
 * The favourite wallpapers of IW_Database, which it builds once; writes run off the main thread.
 */
public final class FavoriteRepository {
    public final FavoritesDao dao;
    public final LiveData<List<FavoriteWallpaper>> favorites;

    public FavoriteRepository(Application application) {
        // Locking on the class keeps two repositories built at once from making two databases; a
        // schema change drops the data instead of migrating it.
        synchronized (IW_Database.class) {
            if (IW_Database.instance == null) {
                IW_Database.instance = Room.databaseBuilder(application, IW_Database.class, "iw_database")
                        .fallbackToDestructiveMigration().build();
            }
        }
        dao = IW_Database.instance.getFavoritesDao();
        favorites = dao.getAll();
    }

    public static final class AddFavoriteTask extends AsyncTask<FavoriteWallpaper, Void, Void> {
        private final FavoritesDao dao;

        public AddFavoriteTask(FavoritesDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(FavoriteWallpaper... favorites) {
            // Only the first argument is inserted; extra ones are ignored, and calling with none
            // throws.
            dao.insert(favorites[0]);
            return null;
        }
    }

    public static final class RemoveFavoriteTask extends AsyncTask<FavoriteWallpaper, Void, Void> {
        private final FavoritesDao dao;

        public RemoveFavoriteTask(FavoritesDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(FavoriteWallpaper... favorites) {
            dao.delete(favorites[0]);
            return null;
        }
    }
}
