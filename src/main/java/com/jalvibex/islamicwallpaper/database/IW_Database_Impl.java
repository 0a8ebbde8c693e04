/*
 * Implements the Room database with a single favorites table holding an integer id key and a
 * non-null url. createOpenHelper wires a RoomOpenHelper delegate that creates, validates and drops
 * that table and records the schema hash, then builds the SQLite helper from the configuration.
 * createInvalidationTracker watches the same table, and getFavoritesDao creates the DAO lazily and
 * shares it.
 */
package com.jalvibex.islamicwallpaper.database;

import android.content.Context;

import dao.FavoritesDao;
import dao.FavoritesDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class IW_Database_Impl extends IW_Database {
    /**
     * Declared volatile so that a DAO published by one thread under the lock in getFavoritesDao is
     * seen fully built by other threads.
     */
    public volatile FavoritesDaoImpl favoritesDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. The first string after the delegate is the
        // identity hash and must match the value inserted in createAllTables; the second is a
        // legacy hash.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `favorites`");
                // Each registered callback is only checked for null here; none is invoked.
                if (IW_Database_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = IW_Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(IW_Database_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                if (IW_Database_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = IW_Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(IW_Database_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The open database must be stored before internalInitInvalidationTracker(db) and the callbacks run, so they see
                // it.
                IW_Database_Impl.this.mDatabase = db;
                IW_Database_Impl.this.internalInitInvalidationTracker(db);
                if (IW_Database_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = IW_Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        IW_Database_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // The columns and constraints here must agree with onValidateSchema, or the opened
                // database fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room keeps a single row with id 42 in its master table, and on later opens the
                // stored hash is compared with the one given to the helper to detect a changed
                // schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ecb6e3f98f0e90467f40bbf8191de32')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops FTS sync triggers before a migration; this schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(2);
                // id is not null and is position 1 of the primary key; url below is not null with
                // position 0, meaning it is outside the key.
                _columnsFavorites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFavorites.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final TableInfo _existingFavorites = TableInfo.read(db, "favorites");
                // TableInfo equality compares the expected columns, foreign keys and indices with
                // what TableInfo.read found on disk; any difference returns a failed result
                // carrying both descriptions.
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites(com.jalvibex.islamicwallpaper.database.tablefavorites.IW_Favorite).\n"
                            + " Expected:\n" + _infoFavorites + "\n"
                            + " Found:\n" + _existingFavorites);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9ecb6e3f98f0e90467f40bbf8191de32", "cd9f8d6c33795034a3c605ed85b44bc4");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // configuration.name may be null, which SQLite open helpers treat as an in-memory
        // database; only the context is required.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the favorites table is tracked, so observers of DAO queries are notified when it
        // changes; no shadow tables or views are mapped.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorites");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        final List _autoMigrationList = Arrays.asList(new androidx.room.migration.Migration[0]);
        return _autoMigrationList;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // FavoritesDao needs no type converters.
        _typeConvertersMap.put(FavoritesDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    // Room requires it; no job calls it.
    @Override
    public final void clearAllTables() {
        // Empties the table but keeps its schema and the master-table hash.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `favorites`");
    }

    @Override
    public final FavoritesDao getFavoritesDao() {
        // Double-checked locking: the unsynchronized read is the fast path, and the second check
        // under the lock stops two threads from each building a DAO.
        if (favoritesDao != null) {
            return favoritesDao;
        } else {
            synchronized(this) {
                if(favoritesDao == null) {
                    favoritesDao = new FavoritesDaoImpl(this);
                }
                return favoritesDao;
            }
        }
    }
}
