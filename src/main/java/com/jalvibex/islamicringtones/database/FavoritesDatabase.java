package com.jalvibex.islamicringtones.database;

import android.content.Context;
import android.os.AsyncTask;

import favorites.FavoritesDao;

import m2.y_2;
import m2.z_2;

public abstract class FavoritesDatabase extends z_2 {
    public static volatile FavoritesDatabase INSTANCE;
    public abstract FavoritesDao favoritesDao();
    /**
     * Lazily builds one shared database; synchronized so concurrent first calls cannot create two
     * instances.
     */
    public static synchronized FavoritesDatabase getInstance(Context context)
    {
        if (INSTANCE == null)
        {
            z_2.a_2 builder = y_2.a(context,
                            FavoritesDatabase.class, "favorites.db");
            builder.c();
            INSTANCE = (FavoritesDatabase) builder.b();
        }
        return INSTANCE;
    }



    /**
     * Reads every favorite off the main thread; relies on getInstance having already set INSTANCE,
     * else this throws a NullPointerException.
     */
    public final class FavoritesQueryTask extends AsyncTask<Void, Void, Object> {

        @Override
        public final Object doInBackground(Void ... voids)
        {
            return INSTANCE.favoritesDao().getAll();
        }
    }
}
