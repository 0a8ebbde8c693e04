package com.jalvibex.islamicwallpaper.database;

import dao.FavoritesDao;
import m2.z_2;

public abstract class IW_Database extends z_2 {
    /**
     * Shared database handle; this class never sets it.
     */
    public static IW_Database instance;

    public abstract FavoritesDao getFavoritesDao();
}
