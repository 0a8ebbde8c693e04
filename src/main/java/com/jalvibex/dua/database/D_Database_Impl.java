/*
 * Generated Room implementation for four translation tables at schema version 3. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops and checks those tables, then hands it to
 * the open-helper factory from the configuration. The invalidation tracker watches the same four
 * tables, and clearAllTables empties them. Each DAO getter builds its implementation on first use
 * with double-checked locking on a volatile field, so every caller of one getter shares a single
 * instance. Room drives the delegate: table creation on a new file, migrations and onPostMigrate
 * on an upgrade, schema validation, and then onOpen.
 */
package com.jalvibex.dua.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import category.CategoryDao;
import category.CategoryDao_Impl;
import dua.dao.DuaDao;
import dua.dao.DuaDaoImpl;
import referencesdao.DuaReferencesDao;
import referencesdao.DuaReferencesDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class D_Database_Impl extends D_Database {
    /**
     * These fields are volatile so that a thread taking a getter's unlocked fast path sees a DAO
     * fully built by another thread.
     */
    public volatile CategoryDao_Impl _duaCategoriesDao;
    public volatile app.dua.DuaDaoImpl _duaContextDao;
    public volatile DuaDaoImpl _duaDao;
    public volatile DuaReferencesDaoImpl _duaReferencesDao;

    /**
     * The two strings passed after the delegate are the identity hash and the legacy hash.
     * RoomOpenHelper compares them with the hash stored in the file and refuses to open a file
     * built from a different schema at the same version.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate is built with schema version 3. RoomOpenHelper compares this number with
        // the version stored in the file to decide whether to create, migrate or open as is.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) {
            // Runs before any migration step; this schema needs no preparation.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers left after migrations. None of the four
                // tables is an FTS table, so this normally finds nothing to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // The loop only checks that no registered callback is null and throws
                // NullPointerException on a null entry; no callback method is called.
                if (D_Database_Impl.this.mCallbacks != null) {
                    int size = D_Database_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(D_Database_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker is initialised, because that step
                // prepares change tracking on this connection.
                D_Database_Impl.this.mDatabase = db;
                D_Database_Impl.this.internalInitInvalidationTracker(db);
                if (D_Database_Impl.this.mCallbacks != null) {
                    int size = D_Database_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks are told about the open in registration order, after change
                        // tracking is ready.
                        D_Database_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The cast throws ClassCastException if the configured factory supplies a database
                // other than the framework implementation.
                FrameworkSQLiteDatabase supportSQLiteDatabaseImpl = (FrameworkSQLiteDatabase) supportSQLiteDatabase;
                // dua has 27 columns: the autoincrement _id, name, the two integer columns
                // category and context, and 23 language columns. Only ar and en are NOT NULL. IF
                // NOT EXISTS lets this run against a file that already has the table.
                supportSQLiteDatabaseImpl.execSQL("CREATE TABLE IF NOT EXISTS `dua` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `category` INTEGER NOT NULL, `context` INTEGER NOT NULL, `ar` TEXT NOT NULL, `en` TEXT NOT NULL, `de` TEXT, `fr` TEXT, `tr` TEXT, `es` TEXT, `fa` TEXT, `id` TEXT, `az` TEXT, `pt` TEXT, `ru` TEXT, `ms` TEXT, `nl` TEXT, `bn` TEXT, `bs` TEXT, `tl` TEXT, `ha` TEXT, `hi` TEXT, `so` TEXT, `sw` TEXT, `th` TEXT, `ur` TEXT, `yo` TEXT)");
                // dua_categories has the same 23 language columns plus _id and name, 25 in all.
                supportSQLiteDatabaseImpl.execSQL("CREATE TABLE IF NOT EXISTS `dua_categories` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `ar` TEXT NOT NULL, `en` TEXT NOT NULL, `de` TEXT, `fr` TEXT, `tr` TEXT, `es` TEXT, `fa` TEXT, `id` TEXT, `az` TEXT, `pt` TEXT, `ru` TEXT, `ms` TEXT, `nl` TEXT, `bn` TEXT, `bs` TEXT, `tl` TEXT, `ha` TEXT, `hi` TEXT, `so` TEXT, `sw` TEXT, `th` TEXT, `ur` TEXT, `yo` TEXT)");
                // dua_context and dua_references below both have _id plus the 23 language columns,
                // 24 in all.
                supportSQLiteDatabaseImpl.execSQL("CREATE TABLE IF NOT EXISTS `dua_context` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ar` TEXT NOT NULL, `en` TEXT NOT NULL, `de` TEXT, `fr` TEXT, `tr` TEXT, `es` TEXT, `fa` TEXT, `id` TEXT, `az` TEXT, `pt` TEXT, `ru` TEXT, `ms` TEXT, `nl` TEXT, `bn` TEXT, `bs` TEXT, `tl` TEXT, `ha` TEXT, `hi` TEXT, `so` TEXT, `sw` TEXT, `th` TEXT, `ur` TEXT, `yo` TEXT)");
                supportSQLiteDatabaseImpl.execSQL("CREATE TABLE IF NOT EXISTS `dua_references` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ar` TEXT NOT NULL, `en` TEXT NOT NULL, `de` TEXT, `fr` TEXT, `tr` TEXT, `es` TEXT, `fa` TEXT, `id` TEXT, `az` TEXT, `pt` TEXT, `ru` TEXT, `ms` TEXT, `nl` TEXT, `bn` TEXT, `bs` TEXT, `tl` TEXT, `ha` TEXT, `hi` TEXT, `so` TEXT, `sw` TEXT, `th` TEXT, `ur` TEXT, `yo` TEXT)");
                // room_master_table is kept apart from the data tables; dropAllTables leaves it in
                // place.
                supportSQLiteDatabaseImpl.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the same identity hash that is passed to RoomOpenHelper, so a
                // later open can compare them. INSERT OR REPLACE overwrites the row and keeps a
                // single one.
                supportSQLiteDatabaseImpl.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7823a911a9a8b79a924dcf122deef40')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                FrameworkSQLiteDatabase supportSQLiteDatabaseImpl = (FrameworkSQLiteDatabase) supportSQLiteDatabase;
                // Only the four data tables are dropped. When Room rebuilds the file it calls this
                // first and then createAllTables.
                supportSQLiteDatabaseImpl.execSQL("DROP TABLE IF EXISTS `dua`");
                supportSQLiteDatabaseImpl.execSQL("DROP TABLE IF EXISTS `dua_categories`");
                supportSQLiteDatabaseImpl.execSQL("DROP TABLE IF EXISTS `dua_context`");
                supportSQLiteDatabaseImpl.execSQL("DROP TABLE IF EXISTS `dua_references`");
                // As in onCreate, this only rejects null callbacks and calls none of them.
                if (D_Database_Impl.this.mCallbacks != null) {
                    int size = D_Database_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(D_Database_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Each table is checked in turn: the expected shape is built, the actual shape is read
            // from the file, and the two are compared. The first mismatch returns a failure naming
            // the table, its model class and both shapes, and Room then refuses to open the
            // database. Only when all four match is the result valid.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The capacity 27 matches the column count of dua: 4 non-language columns plus 23
                // language columns.
                HashMap map = new HashMap(27);
                // The third and fourth arguments are NOT NULL and position in the primary key.
                // Here _id is required and is key column 1, and every other column uses 0, meaning
                // it is not part of the key.
                map.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                map.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                map.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
                map.put("context", new TableInfo.Column("context", "INTEGER", true, 0, null, 1));
                map.put("ar", new TableInfo.Column("ar", "TEXT", true, 0, null, 1));
                map.put("en", new TableInfo.Column("en", "TEXT", true, 0, null, 1));
                // From here to yo, false marks the 21 optional languages as nullable. A NOT NULL
                // or type difference on any one of them makes the comparison fail.
                map.put("de", new TableInfo.Column("de", "TEXT", false, 0, null, 1));
                map.put("fr", new TableInfo.Column("fr", "TEXT", false, 0, null, 1));
                map.put("tr", new TableInfo.Column("tr", "TEXT", false, 0, null, 1));
                map.put("es", new TableInfo.Column("es", "TEXT", false, 0, null, 1));
                map.put("fa", new TableInfo.Column("fa", "TEXT", false, 0, null, 1));
                map.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                map.put("az", new TableInfo.Column("az", "TEXT", false, 0, null, 1));
                map.put("pt", new TableInfo.Column("pt", "TEXT", false, 0, null, 1));
                map.put("ru", new TableInfo.Column("ru", "TEXT", false, 0, null, 1));
                map.put("ms", new TableInfo.Column("ms", "TEXT", false, 0, null, 1));
                map.put("nl", new TableInfo.Column("nl", "TEXT", false, 0, null, 1));
                map.put("bn", new TableInfo.Column("bn", "TEXT", false, 0, null, 1));
                map.put("bs", new TableInfo.Column("bs", "TEXT", false, 0, null, 1));
                map.put("tl", new TableInfo.Column("tl", "TEXT", false, 0, null, 1));
                map.put("ha", new TableInfo.Column("ha", "TEXT", false, 0, null, 1));
                map.put("hi", new TableInfo.Column("hi", "TEXT", false, 0, null, 1));
                map.put("so", new TableInfo.Column("so", "TEXT", false, 0, null, 1));
                map.put("sw", new TableInfo.Column("sw", "TEXT", false, 0, null, 1));
                map.put("th", new TableInfo.Column("th", "TEXT", false, 0, null, 1));
                map.put("ur", new TableInfo.Column("ur", "TEXT", false, 0, null, 1));
                map.put("yo", new TableInfo.Column("yo", "TEXT", false, 0, null, 1));
                // The two empty sets say the table is expected to have no foreign keys and no
                // indices, so an extra index in the file also fails the check.
                TableInfo tableInfo = new TableInfo("dua", map, new HashSet(0), new HashSet(0));
                // This reads the table's actual columns, foreign keys and indices from the open
                // file.
                TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "dua");
                if (!tableInfo.equals(tableInfoRead)) {
                    // The message shows the expected shape and the found shape one after the
                    // other, so a diff shows which column differs.
                    return new RoomOpenHelper.ValidationResult(false, "dua(com.jalvibex.dua.database.tabledua.DuaModel).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
                }
                // The capacity is 25: _id, name and the 23 language columns, with no category or
                // context.
                HashMap map2 = new HashMap(25);
                map2.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                map2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                map2.put("ar", new TableInfo.Column("ar", "TEXT", true, 0, null, 1));
                map2.put("en", new TableInfo.Column("en", "TEXT", true, 0, null, 1));
                map2.put("de", new TableInfo.Column("de", "TEXT", false, 0, null, 1));
                map2.put("fr", new TableInfo.Column("fr", "TEXT", false, 0, null, 1));
                map2.put("tr", new TableInfo.Column("tr", "TEXT", false, 0, null, 1));
                map2.put("es", new TableInfo.Column("es", "TEXT", false, 0, null, 1));
                map2.put("fa", new TableInfo.Column("fa", "TEXT", false, 0, null, 1));
                map2.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                map2.put("az", new TableInfo.Column("az", "TEXT", false, 0, null, 1));
                map2.put("pt", new TableInfo.Column("pt", "TEXT", false, 0, null, 1));
                map2.put("ru", new TableInfo.Column("ru", "TEXT", false, 0, null, 1));
                map2.put("ms", new TableInfo.Column("ms", "TEXT", false, 0, null, 1));
                map2.put("nl", new TableInfo.Column("nl", "TEXT", false, 0, null, 1));
                map2.put("bn", new TableInfo.Column("bn", "TEXT", false, 0, null, 1));
                map2.put("bs", new TableInfo.Column("bs", "TEXT", false, 0, null, 1));
                map2.put("tl", new TableInfo.Column("tl", "TEXT", false, 0, null, 1));
                map2.put("ha", new TableInfo.Column("ha", "TEXT", false, 0, null, 1));
                map2.put("hi", new TableInfo.Column("hi", "TEXT", false, 0, null, 1));
                map2.put("so", new TableInfo.Column("so", "TEXT", false, 0, null, 1));
                map2.put("sw", new TableInfo.Column("sw", "TEXT", false, 0, null, 1));
                map2.put("th", new TableInfo.Column("th", "TEXT", false, 0, null, 1));
                map2.put("ur", new TableInfo.Column("ur", "TEXT", false, 0, null, 1));
                map2.put("yo", new TableInfo.Column("yo", "TEXT", false, 0, null, 1));
                // Like dua, dua_categories is expected to have no foreign keys or indices.
                TableInfo tableInfo2 = new TableInfo("dua_categories", map2, new HashSet(0), new HashSet(0));
                // dua_categories is only checked after dua has passed, so at most one table is
                // reported per failed open.
                TableInfo tableInfoRead2 = TableInfo.read(supportSQLiteDatabase, "dua_categories");
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new RoomOpenHelper.ValidationResult(false, "dua_categories(com.jalvibex.dua.database.tableduacategories.DuaCategoriesModel).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                // The capacity is 24: _id plus the 23 language columns, the same shape
                // dua_references uses below.
                HashMap map3 = new HashMap(24);
                map3.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                map3.put("ar", new TableInfo.Column("ar", "TEXT", true, 0, null, 1));
                map3.put("en", new TableInfo.Column("en", "TEXT", true, 0, null, 1));
                map3.put("de", new TableInfo.Column("de", "TEXT", false, 0, null, 1));
                map3.put("fr", new TableInfo.Column("fr", "TEXT", false, 0, null, 1));
                map3.put("tr", new TableInfo.Column("tr", "TEXT", false, 0, null, 1));
                map3.put("es", new TableInfo.Column("es", "TEXT", false, 0, null, 1));
                map3.put("fa", new TableInfo.Column("fa", "TEXT", false, 0, null, 1));
                map3.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                map3.put("az", new TableInfo.Column("az", "TEXT", false, 0, null, 1));
                map3.put("pt", new TableInfo.Column("pt", "TEXT", false, 0, null, 1));
                map3.put("ru", new TableInfo.Column("ru", "TEXT", false, 0, null, 1));
                map3.put("ms", new TableInfo.Column("ms", "TEXT", false, 0, null, 1));
                map3.put("nl", new TableInfo.Column("nl", "TEXT", false, 0, null, 1));
                map3.put("bn", new TableInfo.Column("bn", "TEXT", false, 0, null, 1));
                map3.put("bs", new TableInfo.Column("bs", "TEXT", false, 0, null, 1));
                map3.put("tl", new TableInfo.Column("tl", "TEXT", false, 0, null, 1));
                map3.put("ha", new TableInfo.Column("ha", "TEXT", false, 0, null, 1));
                map3.put("hi", new TableInfo.Column("hi", "TEXT", false, 0, null, 1));
                map3.put("so", new TableInfo.Column("so", "TEXT", false, 0, null, 1));
                map3.put("sw", new TableInfo.Column("sw", "TEXT", false, 0, null, 1));
                map3.put("th", new TableInfo.Column("th", "TEXT", false, 0, null, 1));
                map3.put("ur", new TableInfo.Column("ur", "TEXT", false, 0, null, 1));
                map3.put("yo", new TableInfo.Column("yo", "TEXT", false, 0, null, 1));
                // dua_context is compared against this expected shape in the same way.
                TableInfo tableInfo3 = new TableInfo("dua_context", map3, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead3 = TableInfo.read(supportSQLiteDatabase, "dua_context");
                if (!tableInfo3.equals(tableInfoRead3)) {
                    return new RoomOpenHelper.ValidationResult(false, "dua_context(com.jalvibex.dua.database.tableduacontext.DuaContextModel).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
                }
                // dua_references repeats the dua_context column list exactly; the two tables
                // differ only in name.
                HashMap map4 = new HashMap(24);
                map4.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                map4.put("ar", new TableInfo.Column("ar", "TEXT", true, 0, null, 1));
                map4.put("en", new TableInfo.Column("en", "TEXT", true, 0, null, 1));
                map4.put("de", new TableInfo.Column("de", "TEXT", false, 0, null, 1));
                map4.put("fr", new TableInfo.Column("fr", "TEXT", false, 0, null, 1));
                map4.put("tr", new TableInfo.Column("tr", "TEXT", false, 0, null, 1));
                map4.put("es", new TableInfo.Column("es", "TEXT", false, 0, null, 1));
                map4.put("fa", new TableInfo.Column("fa", "TEXT", false, 0, null, 1));
                map4.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                map4.put("az", new TableInfo.Column("az", "TEXT", false, 0, null, 1));
                map4.put("pt", new TableInfo.Column("pt", "TEXT", false, 0, null, 1));
                map4.put("ru", new TableInfo.Column("ru", "TEXT", false, 0, null, 1));
                map4.put("ms", new TableInfo.Column("ms", "TEXT", false, 0, null, 1));
                map4.put("nl", new TableInfo.Column("nl", "TEXT", false, 0, null, 1));
                map4.put("bn", new TableInfo.Column("bn", "TEXT", false, 0, null, 1));
                map4.put("bs", new TableInfo.Column("bs", "TEXT", false, 0, null, 1));
                map4.put("tl", new TableInfo.Column("tl", "TEXT", false, 0, null, 1));
                map4.put("ha", new TableInfo.Column("ha", "TEXT", false, 0, null, 1));
                map4.put("hi", new TableInfo.Column("hi", "TEXT", false, 0, null, 1));
                map4.put("so", new TableInfo.Column("so", "TEXT", false, 0, null, 1));
                map4.put("sw", new TableInfo.Column("sw", "TEXT", false, 0, null, 1));
                map4.put("th", new TableInfo.Column("th", "TEXT", false, 0, null, 1));
                map4.put("ur", new TableInfo.Column("ur", "TEXT", false, 0, null, 1));
                map4.put("yo", new TableInfo.Column("yo", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are expected here either.
                TableInfo tableInfo4 = new TableInfo("dua_references", map4, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead4 = TableInfo.read(supportSQLiteDatabase, "dua_references");
                if (!tableInfo4.equals(tableInfoRead4)) {
                    return new RoomOpenHelper.ValidationResult(false, "dua_references(com.jalvibex.dua.database.tableduareferences.DuaReferencesModel).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
                }
                // All four tables matched, so the result is valid and carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e7823a911a9a8b79a924dcf122deef40", "ad2b239635dd3493c5dead82e610cc19");
        // The name may be null, which SQLite open helpers treat as an in-memory database. A null
        // context is rejected below before any helper is built.
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The factory from the configuration chooses the helper implementation; roomOpenHelper
        // receives its create, upgrade and open callbacks.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. Only writes to these
        // four named tables notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "dua", "dua_categories", "dua_context", "dua_references");
    }

    @Override
    public final void clearAllTables() {
        // Room asks every database for this; the app itself only reads these four tables.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Rows are deleted table by table with no surrounding transaction, so a failure on a later
        // table leaves the earlier ones already empty. DELETE keeps each table's AUTOINCREMENT
        // counter: if the highest _id was 50, the next insert still gets 51.
        for (String table : new String[]{"dua", "dua_categories", "dua_context", "dua_references"}) {
            db.execSQL("DELETE FROM `" + table + "`");
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the four DAO types maps to an empty list, so none of them needs a type
        // converter.
        HashMap map = new HashMap();
        map.put(CategoryDao.class, Collections.emptyList());
        map.put(DuaDao.class, Collections.emptyList());
        map.put(app.dua.DuaDao.class, Collections.emptyList());
        map.put(DuaReferencesDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, which matches the empty auto-migration list below.
        return new HashSet();
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // With no auto-migrations, only migrations supplied to the builder, such as MIGRATION_2_3,
        // can move the file between versions.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * The first call finds the field null and takes the lock. Later calls return from the unlocked
     * check without locking.
     */
    @Override
    public final app.dua.DuaDao duaContextDao() {
        app.dua.DuaDaoImpl duaContextDaoImpl;
        if (this._duaContextDao != null) {
            return this._duaContextDao;
        }
        // The lock is this database object, which all four getters share, so first-time DAO
        // creation is serialised across them.
        synchronized (this) {
            // The check is repeated inside the lock so that a thread that waited here reuses the
            // DAO the first thread built rather than making a second one.
            if (this._duaContextDao == null) {
                this._duaContextDao = new app.dua.DuaDaoImpl(this);
            }
            // The value is read into a local while the lock is still held, and that local is
            // returned after release.
            duaContextDaoImpl = this._duaContextDao;
        }
        return duaContextDaoImpl;
    }

    /**
     * Same lazy pattern as duaContextDao, for the dua.dao DAO.
     */
    @Override
    public final DuaDao duaDao() {
        DuaDaoImpl duaDaoImpl;
        if (this._duaDao != null) {
            return this._duaDao;
        }
        synchronized (this) {
            if (this._duaDao == null) {
                this._duaDao = new DuaDaoImpl(this);
            }
            duaDaoImpl = this._duaDao;
        }
        return duaDaoImpl;
    }

    /**
     * Same lazy pattern, building CategoryDao_Impl on first use.
     */
    @Override
    public final CategoryDao duaCategoriesDao() {
        CategoryDao_Impl duaCategoriesDaoImpl;
        if (this._duaCategoriesDao != null) {
            return this._duaCategoriesDao;
        }
        synchronized (this) {
            if (this._duaCategoriesDao == null) {
                this._duaCategoriesDao = new CategoryDao_Impl(this);
            }
            duaCategoriesDaoImpl = this._duaCategoriesDao;
        }
        return duaCategoriesDaoImpl;
    }

    /**
     * Same lazy pattern, building DuaReferencesDaoImpl on first use.
     */
    @Override
    public final DuaReferencesDao duaReferencesDao() {
        DuaReferencesDaoImpl duaReferencesDaoImpl;
        if (this._duaReferencesDao != null) {
            return this._duaReferencesDao;
        }
        synchronized (this) {
            if (this._duaReferencesDao == null) {
                this._duaReferencesDao = new DuaReferencesDaoImpl(this);
            }
            duaReferencesDaoImpl = this._duaReferencesDao;
        }
        return duaReferencesDaoImpl;
    }
}
