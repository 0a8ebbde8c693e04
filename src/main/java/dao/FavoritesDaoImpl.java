/*
 * Stores and reads favourite wallpapers in the favorites table through Room. Both writes go
 * through one helper that runs a single SQL statement inside a transaction, while reads come back
 * as LiveData built on Room's invalidation tracker. Because each write ends a transaction on
 * favorites, observers of getAll receive the new list without any further call.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import entity.FavoriteWallpaper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps FavoriteWallpaper to and from the favorites table (id, url) of IW_Database.
 */
public final class FavoritesDaoImpl implements FavoritesDao {
    private final RoomDatabase db;

    public FavoritesDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public void insert(FavoriteWallpaper favorite) {
        // A wallpaper favourited twice stays one row.
        execute("INSERT OR REPLACE INTO `favorites` (`id`,`url`) VALUES (?,?)", favorite.id, favorite.url);
    }

    @Override
    public void delete(FavoriteWallpaper favorite) {
        execute("DELETE FROM `favorites` WHERE `id` = ?", favorite.id);
    }

    // Ending the transaction tells the invalidation tracker, which refreshes getAll()'s LiveData.
    private void execute(String sql, Object... args) {
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries, so insert and delete must be called from a background thread.
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
            // Without this mark, endTransaction rolls the statement back and the change is lost.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public LiveData<List<FavoriteWallpaper>> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites", 0);
        // The false flag runs the query outside a transaction. The lambda runs again each time the
        // favorites table changes while the LiveData is observed, so it must rebuild the whole
        // list each time.
        return db.getInvalidationTracker().createLiveData(new String[] {"favorites"}, false, () -> {
            try (Cursor cursor = DBUtil.query(db, query, false, null)) {
                // Sizing the list by the cursor's row count avoids regrowth, and an empty table
                // yields an empty list rather than null.
                List<FavoriteWallpaper> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(new FavoriteWallpaper(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                            cursor.getString(cursor.getColumnIndexOrThrow("url"))));
                }
                return result;
            }
        });
    }
}
