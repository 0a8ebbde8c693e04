package com.jalvibex.dua.database;

import categoriesdao.DuaCategoriesDao;
import contextdao.DuaContextDao;
import duadao.DuaDao;
import referencesdao.DuaReferencesDao;
import room.RoomDatabase;
import roommigration.Migration;
import sqlite.SupportSQLiteDatabase;

/**
 * Room database with four dua tables, exposing one accessor per DAO.
 */
public abstract class D_Database extends RoomDatabase {
    public static D_Database instance;
    /**
     * This migration is empty because the schema is the same in both versions. It lets Room step
     * from 2 to 3 without dropping and recreating the tables.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabaseDatabase) {
            // nothing to change between versions 2 and 3
        }
    };

    public abstract DuaCategoriesDao duaCategoriesDao();

    public abstract DuaDao duaDao();

    public abstract DuaContextDao duaContextDao();

    public abstract DuaReferencesDao duaReferencesDao();
}
