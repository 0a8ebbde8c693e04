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

import m2.a0_2;
import m2.l_2;
import m2.t_2;

public final class FavoritesDatabase_Impl extends FavoritesDatabase {
    public volatile FavoritesDaoImpl _favoritesDao;

    /**
     * Maps each DAO type to the converters it needs; the favorites DAO needs none.
     */
    public Map<Class<?>, List<Class<?>>> h() {
        HashMap hashMap = new HashMap();
        hashMap.put(FavoritesDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * No views and no shadow tables are declared, so the invalidation tracker watches only the
     * "favorites" table.
     */
    public t_2 d() {
        HashMap hashtable = new HashMap(0);
        HashMap view_hashtable =  new HashMap<String, Set<String>>(0);
        return new t_2(this, hashtable, view_hashtable, "favorites");
    }

    public List f() {
        return Arrays.asList();
    }

    public Set g() {
        return new HashSet();
    }

    /**
     * Double-checked creation: the volatile field lets the unsynchronized fast path see a fully
     * built DAO, and the lock keeps two threads from making two.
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

    public q2.c_2 e(l_2 configuration) {
        // The 2 passed here is the schema version; bumping it without a migration leads to the
        // destructive path that drops the table.
        a0_2 openHelper = new a0_2(configuration, new a0_2.a_2(2) {
            // Drops the favorites table, losing every saved favorite; callbacks in g are only
            // null-checked, not invoked.
            public void b(q2.b_2 supportSQLiteDatabase) {
                ((r2.a_2)supportSQLiteDatabase).t("DROP TABLE IF EXISTS `favorites`");
                if (FavoritesDatabase_Impl.this.g != null) {
                    for(int i = 0; i < FavoritesDatabase_Impl.this.g.size(); ++i) {
                        Objects.requireNonNull(FavoritesDatabase_Impl.this.g.get(i));
                    }
                }

            }

            public void c() {
                if (FavoritesDatabase_Impl.this.g != null) {
                    for(int i = 0; i < FavoritesDatabase_Impl.this.g.size(); ++i) {
                        Objects.requireNonNull(FavoritesDatabase_Impl.this.g.get(i));
                    }
                }

            }

            // Stores the opened database before anything else so later queries and callbacks see
            // it, then runs l and each callback's open hook in list order.
            public void d(q2.b_2 supportSQLiteDatabase) {
                FavoritesDatabase_Impl.this.a = supportSQLiteDatabase;
                FavoritesDatabase_Impl.this.l(supportSQLiteDatabase);
                if (FavoritesDatabase_Impl.this.g != null) {
                    for(int i = 0; i < FavoritesDatabase_Impl.this.g.size(); ++i) {
                        FavoritesDatabase_Impl.this.g.get(i).a(supportSQLiteDatabase);
                    }
                }

            }


            // Creates the schema on first open and stamps room_master_table with the identity
            // hash; that hash must match the first hash passed to a0_2, or the open check fails.
            public void a(q2.b_2 supportSQLiteDatabase) {
                r2.a_2 _db   = (r2.a_2)supportSQLiteDatabase;
                _db.t("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ringtone_title` TEXT, `ringtone_name` TEXT, `ringtone_length` TEXT, `ringtone_url` TEXT)");
                _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59b7b699bdcf143145078c872dac384b')");
            }

            public void f(q2.b_2 supportSQLiteDatabase) {
                o2.c_2.a(supportSQLiteDatabase);
            }

            public void e() {
            }

            // Validates the on-disk table against the expected five columns; any mismatch in name,
            // type, nullability or primary-key position returns a failure carrying both
            // descriptions.
            public a0_2.b_2 g(q2.b_2 supportSQLiteDatabase) {
                HashMap<String, o2.d_2.a_2> _columnsFavorites = new HashMap(5);
                // Only id is non-null and is primary-key position 1; the text columns are nullable
                // with position 0.
                _columnsFavorites.put("id", new o2.d_2.a_2("id", "INTEGER", true, 1, (String)null, 1));
                _columnsFavorites.put("ringtone_title", new o2.d_2.a_2("ringtone_title", "TEXT", false, 0, (String)null, 1));
                _columnsFavorites.put("ringtone_name", new o2.d_2.a_2("ringtone_name", "TEXT", false, 0, (String)null, 1));
                _columnsFavorites.put("ringtone_length", new o2.d_2.a_2("ringtone_length", "TEXT", false, 0, (String)null, 1));
                _columnsFavorites.put("ringtone_url", new o2.d_2.a_2("ringtone_url", "TEXT", false, 0, (String)null, 1));
                HashSet<o2.d_2.b_2> _foreignKeysFavorites = new HashSet(0);
                HashSet<o2.d_2.d_3> _indicesFavorites = new HashSet(0);
                o2.d_2 _infoFavorites = new o2.d_2("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                o2.d_2 _existingFavorites = o2.d_2.a(supportSQLiteDatabase, "favorites");
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new a0_2.b_2(false, "favorites(com.jalvibex.islamicringtones.database.Favorites).\n Expected:\n" + _infoFavorites + "\n Found:\n" + _existingFavorites);
                } else {
                    return new a0_2.b_2(true, null);
                }
            }
        }, "59b7b699bdcf143145078c872dac384b", "5c2e4e41f9d08068a7d59d099c814fb3");
        Context context = configuration.b;
        String name = configuration.c;
        // The context is checked here, after the open helper is built, so a missing context fails
        // before any file is opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        q2.c_2.b_2 helperConfiguration = new q2.c_2.b_2(context, name, openHelper, false);
        return configuration.a.a(helperConfiguration);
    }

}
