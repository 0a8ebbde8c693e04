/*
 * Concrete Room database for a single Contact table at schema version 1. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates the tables and checks the on-disk schema against the
 * expected columns. On open, the delegate stores the database and starts invalidation tracking.
 * The helper itself comes from the configured open-helper factory. The invalidation tracker
 * watches Contact, which is what lets DAO flows re-query after writes. The DAO is built lazily and
 * shared, so every getContactDao caller gets one instance bound to this database.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.db;

import android.content.Context;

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

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.ContactDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the unlocked fast-path read in getContactDao sees a fully built DAO once it has
     * been assigned inside the synchronized block.
     */
    public volatile ContactDao_Impl contactDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. The first hash passed at the end is the same value written
        // into room_master_table, which Room compares on open to detect a schema change.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                FrameworkSQLiteDatabase _sQLiteDatabase = (FrameworkSQLiteDatabase) _db;
                // contactId is the TEXT primary key and is NOT NULL. The other four columns are
                // nullable TEXT, which matches the null checks in the insertion adapter and the
                // cursor readers.
                _sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`contactId` TEXT NOT NULL, `displayName` TEXT, `photoThumbnailUri` TEXT, `number` TEXT, `theme` TEXT, PRIMARY KEY(`contactId`))");
                _sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row even if
                // table creation runs again.
                _sQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37601e236c8244fc255d5aaf41850cdd')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                ((FrameworkSQLiteDatabase) _db).execSQL("DROP TABLE IF EXISTS `Contact`");
                List<? extends Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                List<? extends Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker is initialised before any
                // callback's onOpen runs, so callbacks see a ready database.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room removes FTS sync triggers before migrating; the schema here has no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected Contact schema: five TEXT columns, contactId not-null at primary-key
                // position 1, the rest nullable at position 0, with no foreign keys or indices.
                HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(5);
                _columnsContact.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, 1));
                _columnsContact.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
                _columnsContact.put("photoThumbnailUri", new TableInfo.Column("photoThumbnailUri", "TEXT", false, 0, null, 1));
                _columnsContact.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
                _columnsContact.put("theme", new TableInfo.Column("theme", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
                TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
                TableInfo _existingContact = TableInfo.read(_db, "Contact");
                // Any difference from what TableInfo.read finds on disk gives a failed result that
                // carries both descriptions.
                if (!_infoContact.equals(_existingContact)) {
                    return new RoomOpenHelper.ValidationResult(false, "Contact(com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact).\n Expected:\n" + _infoContact + "\n Found:\n" + _existingContact);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "37601e236c8244fc255d5aaf41850cdd", "24ccf8c8964d3084c7189ecf01663310");
        Context context = configuration.context;
        String str = configuration.name;
        // The open helper cannot be built without a context, so a missing one fails here with an
        // exception.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only Contact is tracked, with no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Contact");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist for this schema.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread, because deleting every row blocks on disk
        // I/O.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the delete back.
            beginTransaction();
            _db.execSQL("DELETE FROM `Contact`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The Contact DAO needs no type converters, so its entry is an empty list.
        _typeConvertersMap.put(Contact.Dao.class, ContactDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public final Contact.Dao getContactDao() {
        ContactDao_Impl contactDao_Impl;
        // Double-checked locking: the unlocked read returns the cached DAO cheaply. The second
        // check inside the lock makes sure racing threads create only one instance.
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                this.contactDao = new ContactDao_Impl(this);
            }
            contactDao_Impl = this.contactDao;
        }
        return contactDao_Impl;
    }
}
