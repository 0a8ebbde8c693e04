/*
 * Abstract Room database with four DAO accessors, a static instance slot and an empty 2-to-3
 * migration; the generated subclass supplies the accessors and the schema.
 */
package com.jalvibex.dua.database;

import category.CategoryDao;
import dua.dao.DuaDao;
import referencesdao.DuaReferencesDao;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class D_Database extends RoomDatabase {
    public static D_Database instance;
    /**
     * If this migration is given to the builder, a version-2 file opens at version 3 with its
     * tables and rows unchanged.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabaseDatabase) {
            // nothing to change between versions 2 and 3
        }
    };

    public abstract CategoryDao duaCategoriesDao();

    public abstract DuaDao duaDao();

    public abstract app.dua.DuaDao duaContextDao();

    public abstract DuaReferencesDao duaReferencesDao();
}
