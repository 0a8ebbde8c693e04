/*
 * Implements the favorites database for Room. createOpenHelper supplies the callbacks that create
 * the single favorites table, record its identity hash, check the on-disk schema against the
 * expected columns, and hand the open database to the invalidation tracker. The DAO is built on
 * first request and reused after that, and clearAllTables empties the same table the schema
 * defines.
 */
package com.jalvibex.islamicringtones.database;

import android.content.Context;

import favorites.FavoritesDao;
import favorites.FavoritesDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FavoritesDatabase_Impl extends FavoritesDatabase {
    /**
     * Volatile so that the unsynchronized first read in favoritesDao sees a DAO fully built by
     * another thread.
     */
    public volatile FavoritesDaoImpl _favoritesDao;

    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(FavoritesDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Only the favorites table is tracked; no table is mapped to shadow tables and no view is
     * listed, so both maps stay empty.
     */
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashtable = new HashMap(0);
        HashMap view_hashtable =  new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, hashtable, view_hashtable, "favorites");
    }

    public List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList();
    }

    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    // Room requires it; no job calls it.
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `favorites`");
    }

    /**
     * Double-checked locking: the fast path skips the lock once the DAO exists, and the second
     * null check inside the lock stops two threads that both saw null from building two DAOs.
     */
    public FavoritesDao favoritesDao() {
        if (this._favoritesDao != null) {
            return this._favoritesDao;
        } else {
            synchronized(this) {
                if (this._favoritesDao == null) {
                    this._favoritesDao = new FavoritesDaoImpl(this);
                }

                return this._favoritesDao;
            }
        }
    }

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 passed to the delegate is the schema version that Room compares with the version
        // stored in the database file to choose between create, migrate and plain open.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `favorites`");
                // After the table is dropped, each registered callback is only checked for null,
                // and a null entry throws NullPointerException.
                if (FavoritesDatabase_Impl.this.mCallbacks != null) {
                    for(int i = 0; i < FavoritesDatabase_Impl.this.mCallbacks.size(); ++i) {
                        Objects.requireNonNull(FavoritesDatabase_Impl.this.mCallbacks.get(i));
                    }
                }

            }

            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (FavoritesDatabase_Impl.this.mCallbacks != null) {
                    for(int i = 0; i < FavoritesDatabase_Impl.this.mCallbacks.size(); ++i) {
                        Objects.requireNonNull(FavoritesDatabase_Impl.this.mCallbacks.get(i));
                    }
                }

            }

            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Stores the open database first, then starts change tracking on it, then passes
                // the same database to each registered callback.
                FavoritesDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                FavoritesDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (FavoritesDatabase_Impl.this.mCallbacks != null) {
                    for(int i = 0; i < FavoritesDatabase_Impl.this.mCallbacks.size(); ++i) {
                        FavoritesDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }

            }


            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                SupportSQLiteDatabase _db   = supportSQLiteDatabase;
                // Column names and types here must agree with the expected TableInfo built in
                // onValidateSchema, or validation fails on the next open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ringtone_title` TEXT, `ringtone_name` TEXT, `ringtone_length` TEXT, `ringtone_url` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string passed right after the delegate; on
                // later opens Room compares the stored value with it to detect a schema that
                // changed without a version bump.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59b7b699bdcf143145078c872dac384b')");
            }

            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap(5);
                // Column arguments are name, type, not-null flag, primary-key position (0 for
                // none) and default value; only id is non-null and the sole key column.
                _columnsFavorites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                _columnsFavorites.put("ringtone_title", new TableInfo.Column("ringtone_title", "TEXT", false, 0, (String)null, 1));
                _columnsFavorites.put("ringtone_name", new TableInfo.Column("ringtone_name", "TEXT", false, 0, (String)null, 1));
                _columnsFavorites.put("ringtone_length", new TableInfo.Column("ringtone_length", "TEXT", false, 0, (String)null, 1));
                _columnsFavorites.put("ringtone_url", new TableInfo.Column("ringtone_url", "TEXT", false, 0, (String)null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet(0);
                HashSet<TableInfo.Index> _indicesFavorites = new HashSet(0);
                TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                // Reads the actual layout of favorites from the open database; any difference in
                // columns, foreign keys or indices makes equals false, and the failure message
                // then lists both layouts.
                TableInfo _existingFavorites = TableInfo.read(supportSQLiteDatabase, "favorites");
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites(com.jalvibex.islamicringtones.database.Favorites).\n Expected:\n" + _infoFavorites + "\n Found:\n" + _existingFavorites);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, "59b7b699bdcf143145078c872dac384b", "5c2e4e41f9d08068a7d59d099c814fb3");
        Context context = configuration.context;
        String name = configuration.name;
        // Rejects a null context before building the helper configuration, which carries the
        // context together with the file name.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // The factory from the configuration builds the real SQLite helper, and openHelper
        // receives its create, upgrade and open events.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

}
