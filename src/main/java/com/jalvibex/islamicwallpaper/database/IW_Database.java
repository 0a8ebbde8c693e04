package com.jalvibex.islamicwallpaper.database;

import dao.FavoritesDao;
import androidx.room.RoomDatabase;

public abstract class IW_Database extends RoomDatabase {
    /**
     * Shared database handle; FavoriteRepository builds it once.
     */
    public static IW_Database instance;

    public abstract FavoritesDao getFavoritesDao();
}
