/*
 * Room data access for the favorites table. Writes go through the two adapters inside a
 * transaction. Reads map each cursor row to a Favorite by column name, and observeAll wraps the
 * same query in LiveData that reruns whenever the favorites table changes. All fields are set once
 * in the constructor and shared by every call. insert, delete and getAll check at their start that
 * they are not running on the main thread.
 */
package favorites;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoritesDaoImpl implements FavoritesDao {
    /**
     * Database used for transactions, queries and invalidation tracking; both adapters are built
     * on it.
     */
    public final RoomDatabase __db;

    /**
     * Each adapter keeps its compiled statement for reuse across calls, so one instance per DAO
     * serves every insert or delete.
     */
    public final FavoriteInsertionAdapter __insertionAdapterOfFavorite;

    public final FavoriteDeletionAdapter __deletionAdapterOfFavorite;

    public FavoritesDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavorite = new FavoriteInsertionAdapter(__db);
        this.__deletionAdapterOfFavorite = new FavoriteDeletionAdapter(__db);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final Favorite favorite) {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavorite.insert(favorite);
            // Marking success before endTransaction commits the insert. If insert throws, this
            // step is skipped and endTransaction rolls the work back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Favorite favorite) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Acquires the shared statement, binds the id, runs it and releases it again.
            final FavoriteDeletionAdapter _adapter = __deletionAdapterOfFavorite;
            final SupportSQLiteStatement _stmt = _adapter.acquire();
            try {
                _adapter.bind(_stmt, favorite);
                _stmt.executeUpdateDelete();
            } finally {
                // Release runs even when the update throws, so the shared statement is free for
                // the next delete. Deleting an id that has no row changes zero rows and raises no
                // error.
                _adapter.release(_stmt);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Favorite> getAll() {
        final String _sql = "SELECT * FROM favorites";
        // Pooled query with zero bind arguments. The finally block releases it after closing the
        // cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are resolved by name once, before the loop. A missing column throws
            // instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRingtoneTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_title");
            final int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_name");
            final int _cursorIndexOfRingtoneLength = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_length");
            final int _cursorIndexOfRingtoneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_url");
            // Presizing to the row count avoids regrowth. An empty table gives an empty list,
            // never null.
            final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Favorite _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpRingtoneTitle;
                // NULL columns stay null in the Favorite rather than becoming empty strings.
                if (_cursor.isNull(_cursorIndexOfRingtoneTitle)) {
                    _tmpRingtoneTitle = null;
                } else {
                    _tmpRingtoneTitle = _cursor.getString(_cursorIndexOfRingtoneTitle);
                }
                final String _tmpRingtoneName;
                if (_cursor.isNull(_cursorIndexOfRingtoneName)) {
                    _tmpRingtoneName = null;
                } else {
                    _tmpRingtoneName = _cursor.getString(_cursorIndexOfRingtoneName);
                }
                final String _tmpRingtoneLength;
                if (_cursor.isNull(_cursorIndexOfRingtoneLength)) {
                    _tmpRingtoneLength = null;
                } else {
                    _tmpRingtoneLength = _cursor.getString(_cursorIndexOfRingtoneLength);
                }
                final String _tmpRingtoneUrl;
                if (_cursor.isNull(_cursorIndexOfRingtoneUrl)) {
                    _tmpRingtoneUrl = null;
                } else {
                    _tmpRingtoneUrl = _cursor.getString(_cursorIndexOfRingtoneUrl);
                }
                _item = new Favorite(_tmpId,_tmpRingtoneTitle,_tmpRingtoneName,_tmpRingtoneLength,_tmpRingtoneUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Favorite>> observeAll() {
        final String _sql = "SELECT * FROM favorites";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable reruns each time the favorites table is invalidated while the LiveData is
        // active. false means the read is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"favorites"}, false, new Callable<List<Favorite>>() {
            @Override
            public List<Favorite> call() {
                // Room runs this callable on its query executor, so no main-thread check appears
                // here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRingtoneTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_title");
                    final int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_name");
                    final int _cursorIndexOfRingtoneLength = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_length");
                    final int _cursorIndexOfRingtoneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_url");
                    final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Favorite _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpRingtoneTitle;
                        if (_cursor.isNull(_cursorIndexOfRingtoneTitle)) {
                            _tmpRingtoneTitle = null;
                        } else {
                            _tmpRingtoneTitle = _cursor.getString(_cursorIndexOfRingtoneTitle);
                        }
                        final String _tmpRingtoneName;
                        if (_cursor.isNull(_cursorIndexOfRingtoneName)) {
                            _tmpRingtoneName = null;
                        } else {
                            _tmpRingtoneName = _cursor.getString(_cursorIndexOfRingtoneName);
                        }
                        final String _tmpRingtoneLength;
                        if (_cursor.isNull(_cursorIndexOfRingtoneLength)) {
                            _tmpRingtoneLength = null;
                        } else {
                            _tmpRingtoneLength = _cursor.getString(_cursorIndexOfRingtoneLength);
                        }
                        final String _tmpRingtoneUrl;
                        if (_cursor.isNull(_cursorIndexOfRingtoneUrl)) {
                            _tmpRingtoneUrl = null;
                        } else {
                            _tmpRingtoneUrl = _cursor.getString(_cursorIndexOfRingtoneUrl);
                        }
                        _item = new Favorite(_tmpId,_tmpRingtoneTitle,_tmpRingtoneName,_tmpRingtoneLength,_tmpRingtoneUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The statement is kept because
                    // every later run reuses it.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // The shared statement goes back to the pool only when garbage collection
                // finalizes the callable.
                _statement.release();
            }
        });
    }
}
