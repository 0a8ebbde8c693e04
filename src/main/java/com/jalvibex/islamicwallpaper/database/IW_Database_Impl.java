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

import m2.a0_2;
import m2.l_2;
import m2.t_2;

public final class IW_Database_Impl extends IW_Database {
    /**
     * Volatile so the unsynchronized first read in getFavoritesDao sees a fully built DAO.
     */
    public volatile FavoritesDaoImpl favoritesDao;

    @Override
    public final q2.c_2 e(l_2 configuration) {
        a0_2 _openHelper = new a0_2(configuration, new a0_2.a_2(1) {
            @Override
            public final void b(q2.b_2 db) {
                ((r2.a_2) db).t("DROP TABLE IF EXISTS `favorites`");
                if (IW_Database_Impl.this.g != null) {
                    for (int _i = 0, _size = IW_Database_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(IW_Database_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public final void c() {
                if (IW_Database_Impl.this.g != null) {
                    for (int _i = 0, _size = IW_Database_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(IW_Database_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public final void d(q2.b_2 db) {
                // The open database must be stored before l(db) and the callbacks run, so they see
                // it.
                IW_Database_Impl.this.a = db;
                IW_Database_Impl.this.l(db);
                if (IW_Database_Impl.this.g != null) {
                    for (int _i = 0, _size = IW_Database_Impl.this.g.size(); _i < _size; _i++) {
                        IW_Database_Impl.this.g.get(_i).a(db);
                    }
                }
            }

            @Override
            public final void a(q2.b_2 db) {
                ((r2.a_2) db).t("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
                ((r2.a_2) db).t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((r2.a_2) db).t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ecb6e3f98f0e90467f40bbf8191de32')");
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(q2.b_2 db) {
                o2.c_2.a(db);
            }

            @Override
            public final a0_2.b_2 g(q2.b_2 db) {
                final HashMap<String, o2.d_2.a_2> _columnsFavorites = new HashMap<String, o2.d_2.a_2>(2);
                _columnsFavorites.put("id", new o2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsFavorites.put("url", new o2.d_2.a_2("url", "TEXT", true, 0, null, 1));
                final HashSet<o2.d_2.b_2> _foreignKeysFavorites = new HashSet<o2.d_2.b_2>(0);
                final HashSet<o2.d_2.d_3> _indicesFavorites = new HashSet<o2.d_2.d_3>(0);
                final o2.d_2 _infoFavorites = new o2.d_2("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final o2.d_2 _existingFavorites = o2.d_2.a(db, "favorites");
                // An on-disk table that differs from the expected two NOT NULL columns, with id as
                // the primary key, returns false, and the message lists both layouts.
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new a0_2.b_2(false, "favorites(com.jalvibex.islamicwallpaper.database.tablefavorites.IW_Favorite).\n"
                            + " Expected:\n" + _infoFavorites + "\n"
                            + " Found:\n" + _existingFavorites);
                }
                return new a0_2.b_2(true, null);
            }
        }, "9ecb6e3f98f0e90467f40bbf8191de32", "cd9f8d6c33795034a3c605ed85b44bc4");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // The context is checked only after the open helper is built, but before any database
        // helper exists.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final q2.c_2.b_2 _sqliteConfig = new q2.c_2.b_2(_context, _name, _openHelper, false);
        final q2.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final t_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new t_2(this, _shadowTablesMap, _viewTables, "favorites");
    }

    @Override
    public final List f() {
        final List _autoMigrationList = Arrays.asList(new n2.b_2[0]);
        return _autoMigrationList;
    }

    @Override
    public final Set<Class<? extends n2.a_2>> g() {
        final Set<Class<? extends n2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends n2.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavoritesDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final FavoritesDao getFavoritesDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check stops two threads from each creating one.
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
