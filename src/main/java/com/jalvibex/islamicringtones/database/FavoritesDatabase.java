/*
 * Holds one process-wide Room database of favorites, built lazily on the first getInstance call
 * and dropped and rebuilt when no migration path covers a schema version change, so stored
 * favorites are lost then. FavoritesQueryTask reads the shared INSTANCE directly, so getInstance
 * must have run before it executes.
 */
package com.jalvibex.islamicringtones.database;

import android.content.Context;
import android.os.AsyncTask;

import favorites.FavoritesDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class FavoritesDatabase extends RoomDatabase {
    public static volatile FavoritesDatabase INSTANCE;
    public abstract FavoritesDao favoritesDao();
    public static synchronized FavoritesDatabase getInstance(Context context)
    {
        if (INSTANCE == null)
        {
            RoomDatabase.Builder<FavoritesDatabase> builder = Room.databaseBuilder(context,
                            FavoritesDatabase.class, "favorites.db");
            builder.fallbackToDestructiveMigration();
            INSTANCE = (FavoritesDatabase) builder.build();
        }
        return INSTANCE;
    }



    public static final class FavoritesQueryTask extends AsyncTask<Void, Void, Object> {

        @Override
        public final Object doInBackground(Void ... voids)
        {
            return INSTANCE.favoritesDao().getAll();
        }
    }
}
