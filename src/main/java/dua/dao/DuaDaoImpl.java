/*
 * Reads rows of the dua table into Dua objects and hands them out as LiveData lists that refresh
 * themselves. Each query method wraps its SQL in a Callable that Room's invalidation tracker runs
 * while the LiveData is observed and again after the dua table changes, so one call can produce
 * many list emissions. getAll and getByCategory prepare a pooled statement once and look columns
 * up by name, failing if any column is missing. rawQuery runs the caller's query and maps each row
 * through entityFromCursor, which tolerates absent columns. All three methods share the database
 * handle given to the constructor.
 */
package dua.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.jalvibex.dua.database.D_Database;

/**
 * Holds no state besides the database handle, so one instance can serve any number of LiveData
 * queries at once.
 */
public final class DuaDaoImpl implements DuaDao {
    /**
     * Source of both the invalidation tracker and the connection each Callable queries through;
     * every LiveData built here keeps using it for as long as that LiveData lives.
     */
    public final D_Database __db;

    public DuaDaoImpl(final D_Database __db) {
        this.__db = __db;
    }

    /**
     * Returns every row of dua, re-read in full each time the table is invalidated; an empty table
     * yields an empty list, not null.
     */
    @Override
    public LiveData<List<Dua>> getAll() {
        final String _sql = "SELECT * FROM dua";
        // Takes a statement from Room's pool with zero bind slots; the Callable below reuses this
        // same statement on every re-run, so it is not returned to the pool after the first query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array tells the tracker which table to watch, and false means the
        // Callable is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"dua"}, false, new Callable<List<Dua>>() {
            @Override
            public List<Dua> call() {
                // Each run opens a fresh cursor; false asks DBUtil not to copy the results into an
                // in-memory cursor first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are resolved by name once per run rather than per row;
                    // getColumnIndexOrThrow makes a schema mismatch fail here instead of reading
                    // the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
                    final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
                    final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
                    final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "de");
                    final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
                    final int _cursorIndexOfTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
                    final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
                    final int _cursorIndexOfFa = CursorUtil.getColumnIndexOrThrow(_cursor, "fa");
                    // The column named "id" is one of the text columns passed to the Dua
                    // constructor, separate from "_id", which fills the entity's id field below.
                    final int _cursorIndexOfIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAz = CursorUtil.getColumnIndexOrThrow(_cursor, "az");
                    final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "pt");
                    final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "ru");
                    final int _cursorIndexOfMs = CursorUtil.getColumnIndexOrThrow(_cursor, "ms");
                    final int _cursorIndexOfNl = CursorUtil.getColumnIndexOrThrow(_cursor, "nl");
                    final int _cursorIndexOfBn = CursorUtil.getColumnIndexOrThrow(_cursor, "bn");
                    final int _cursorIndexOfBs = CursorUtil.getColumnIndexOrThrow(_cursor, "bs");
                    final int _cursorIndexOfTl = CursorUtil.getColumnIndexOrThrow(_cursor, "tl");
                    final int _cursorIndexOfHa = CursorUtil.getColumnIndexOrThrow(_cursor, "ha");
                    final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
                    final int _cursorIndexOfSo = CursorUtil.getColumnIndexOrThrow(_cursor, "so");
                    final int _cursorIndexOfSw = CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
                    final int _cursorIndexOfTh = CursorUtil.getColumnIndexOrThrow(_cursor, "th");
                    final int _cursorIndexOfUr = CursorUtil.getColumnIndexOrThrow(_cursor, "ur");
                    final int _cursorIndexOfYo = CursorUtil.getColumnIndexOrThrow(_cursor, "yo");
                    // Pre-sizing with the row count avoids regrowing the list; with zero rows the
                    // loop never runs and the empty list is returned.
                    final List<Dua> _result = new ArrayList<Dua>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // name and category are read but not kept in the entity
                        if (!_cursor.isNull(_cursorIndexOfName)) {
                            _cursor.getString(_cursorIndexOfName);
                        }
                        _cursor.getInt(_cursorIndexOfCategory);
                        final Dua _item;
                        // Argument order must match the Dua constructor: the int context first,
                        // then the 23 text columns from ar through yo in the order looked up
                        // above; a SQL NULL in any text column becomes a Java null.
                        _item = new Dua(_cursor.getInt(_cursorIndexOfContext),_cursor.isNull(_cursorIndexOfAr) ? null : _cursor.getString(_cursorIndexOfAr),_cursor.isNull(_cursorIndexOfEn) ? null : _cursor.getString(_cursorIndexOfEn),_cursor.isNull(_cursorIndexOfDe) ? null : _cursor.getString(_cursorIndexOfDe),_cursor.isNull(_cursorIndexOfFr) ? null : _cursor.getString(_cursorIndexOfFr),_cursor.isNull(_cursorIndexOfTr) ? null : _cursor.getString(_cursorIndexOfTr),_cursor.isNull(_cursorIndexOfEs) ? null : _cursor.getString(_cursorIndexOfEs),_cursor.isNull(_cursorIndexOfFa) ? null : _cursor.getString(_cursorIndexOfFa),_cursor.isNull(_cursorIndexOfIndonesian) ? null : _cursor.getString(_cursorIndexOfIndonesian),_cursor.isNull(_cursorIndexOfAz) ? null : _cursor.getString(_cursorIndexOfAz),_cursor.isNull(_cursorIndexOfPt) ? null : _cursor.getString(_cursorIndexOfPt),_cursor.isNull(_cursorIndexOfRu) ? null : _cursor.getString(_cursorIndexOfRu),_cursor.isNull(_cursorIndexOfMs) ? null : _cursor.getString(_cursorIndexOfMs),_cursor.isNull(_cursorIndexOfNl) ? null : _cursor.getString(_cursorIndexOfNl),_cursor.isNull(_cursorIndexOfBn) ? null : _cursor.getString(_cursorIndexOfBn),_cursor.isNull(_cursorIndexOfBs) ? null : _cursor.getString(_cursorIndexOfBs),_cursor.isNull(_cursorIndexOfTl) ? null : _cursor.getString(_cursorIndexOfTl),_cursor.isNull(_cursorIndexOfHa) ? null : _cursor.getString(_cursorIndexOfHa),_cursor.isNull(_cursorIndexOfHi) ? null : _cursor.getString(_cursorIndexOfHi),_cursor.isNull(_cursorIndexOfSo) ? null : _cursor.getString(_cursorIndexOfSo),_cursor.isNull(_cursorIndexOfSw) ? null : _cursor.getString(_cursorIndexOfSw),_cursor.isNull(_cursorIndexOfTh) ? null : _cursor.getString(_cursorIndexOfTh),_cursor.isNull(_cursorIndexOfUr) ? null : _cursor.getString(_cursorIndexOfUr),_cursor.isNull(_cursorIndexOfYo) ? null : _cursor.getString(_cursorIndexOfYo));
                        // id is not a constructor argument, so it is set afterwards from the "_id"
                        // column.
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup throws, so
                    // a failed run does not leak it.
                    _cursor.close();
                }
            }

            // The pooled statement is given back only when this Callable is finalized, because the
            // LiveData may call call() again at any time until then.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same mapping as getAll, restricted to rows whose category equals the argument; the LiveData
     * still re-runs on any change to dua, even one outside that category.
     */
    @Override
    public LiveData<List<Dua>> getByCategory(final int category) {
        final String _sql = "SELECT * FROM dua WHERE category = ?";
        // One bind slot is reserved for the single placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind positions start at 1, so the value fills the first "?"; for example category 3
        // makes the statement match rows with category = 3. The value is bound once here and
        // reused unchanged on every re-run.
        _statement.bindLong(_argIndex, category);
        // Watches the whole dua table, not just one category.
        return __db.getInvalidationTracker().createLiveData(new String[]{"dua"}, false, new Callable<List<Dua>>() {
            @Override
            public List<Dua> call() {
                // A new cursor per run over the same bound statement, so each emission reflects
                // the table as it is at that moment.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Any column missing from the result makes this run throw before a list is
                    // built.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
                    final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
                    final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
                    final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "de");
                    final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
                    final int _cursorIndexOfTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
                    final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
                    final int _cursorIndexOfFa = CursorUtil.getColumnIndexOrThrow(_cursor, "fa");
                    // As in getAll, "id" is a text column distinct from the "_id" key.
                    final int _cursorIndexOfIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAz = CursorUtil.getColumnIndexOrThrow(_cursor, "az");
                    final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "pt");
                    final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "ru");
                    final int _cursorIndexOfMs = CursorUtil.getColumnIndexOrThrow(_cursor, "ms");
                    final int _cursorIndexOfNl = CursorUtil.getColumnIndexOrThrow(_cursor, "nl");
                    final int _cursorIndexOfBn = CursorUtil.getColumnIndexOrThrow(_cursor, "bn");
                    final int _cursorIndexOfBs = CursorUtil.getColumnIndexOrThrow(_cursor, "bs");
                    final int _cursorIndexOfTl = CursorUtil.getColumnIndexOrThrow(_cursor, "tl");
                    final int _cursorIndexOfHa = CursorUtil.getColumnIndexOrThrow(_cursor, "ha");
                    final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
                    final int _cursorIndexOfSo = CursorUtil.getColumnIndexOrThrow(_cursor, "so");
                    final int _cursorIndexOfSw = CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
                    final int _cursorIndexOfTh = CursorUtil.getColumnIndexOrThrow(_cursor, "th");
                    final int _cursorIndexOfUr = CursorUtil.getColumnIndexOrThrow(_cursor, "ur");
                    final int _cursorIndexOfYo = CursorUtil.getColumnIndexOrThrow(_cursor, "yo");
                    // Zero matching rows give an empty list.
                    final List<Dua> _result = new ArrayList<Dua>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // name and category are read but not kept in the entity
                        if (!_cursor.isNull(_cursorIndexOfName)) {
                            _cursor.getString(_cursorIndexOfName);
                        }
                        _cursor.getInt(_cursorIndexOfCategory);
                        final Dua _item;
                        // Same argument order as in getAll: context, then the text columns ar
                        // through yo, each NULL turned into null.
                        _item = new Dua(_cursor.getInt(_cursorIndexOfContext),_cursor.isNull(_cursorIndexOfAr) ? null : _cursor.getString(_cursorIndexOfAr),_cursor.isNull(_cursorIndexOfEn) ? null : _cursor.getString(_cursorIndexOfEn),_cursor.isNull(_cursorIndexOfDe) ? null : _cursor.getString(_cursorIndexOfDe),_cursor.isNull(_cursorIndexOfFr) ? null : _cursor.getString(_cursorIndexOfFr),_cursor.isNull(_cursorIndexOfTr) ? null : _cursor.getString(_cursorIndexOfTr),_cursor.isNull(_cursorIndexOfEs) ? null : _cursor.getString(_cursorIndexOfEs),_cursor.isNull(_cursorIndexOfFa) ? null : _cursor.getString(_cursorIndexOfFa),_cursor.isNull(_cursorIndexOfIndonesian) ? null : _cursor.getString(_cursorIndexOfIndonesian),_cursor.isNull(_cursorIndexOfAz) ? null : _cursor.getString(_cursorIndexOfAz),_cursor.isNull(_cursorIndexOfPt) ? null : _cursor.getString(_cursorIndexOfPt),_cursor.isNull(_cursorIndexOfRu) ? null : _cursor.getString(_cursorIndexOfRu),_cursor.isNull(_cursorIndexOfMs) ? null : _cursor.getString(_cursorIndexOfMs),_cursor.isNull(_cursorIndexOfNl) ? null : _cursor.getString(_cursorIndexOfNl),_cursor.isNull(_cursorIndexOfBn) ? null : _cursor.getString(_cursorIndexOfBn),_cursor.isNull(_cursorIndexOfBs) ? null : _cursor.getString(_cursorIndexOfBs),_cursor.isNull(_cursorIndexOfTl) ? null : _cursor.getString(_cursorIndexOfTl),_cursor.isNull(_cursorIndexOfHa) ? null : _cursor.getString(_cursorIndexOfHa),_cursor.isNull(_cursorIndexOfHi) ? null : _cursor.getString(_cursorIndexOfHi),_cursor.isNull(_cursorIndexOfSo) ? null : _cursor.getString(_cursorIndexOfSo),_cursor.isNull(_cursorIndexOfSw) ? null : _cursor.getString(_cursorIndexOfSw),_cursor.isNull(_cursorIndexOfTh) ? null : _cursor.getString(_cursorIndexOfTh),_cursor.isNull(_cursorIndexOfUr) ? null : _cursor.getString(_cursorIndexOfUr),_cursor.isNull(_cursorIndexOfYo) ? null : _cursor.getString(_cursorIndexOfYo));
                        // The primary key comes from "_id" and is assigned after construction.
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed whether mapping succeeds or throws.
                    _cursor.close();
                }
            }

            // Returns the bound statement to the pool once the Callable is finalized, not after
            // each query run.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs a query supplied by the caller and maps whatever columns it returns; the statement
     * belongs to the caller, so nothing is released here.
     */
    @Override
    public LiveData<List<Dua>> rawQuery(final SupportSQLiteQuery query) {
        // Only dua is watched, so the LiveData re-runs on changes to that table alone, whatever
        // tables the supplied query reads.
        return __db.getInvalidationTracker().createLiveData(new String[]{"dua"}, false, new Callable<List<Dua>>() {
            @Override
            public List<Dua> call() {
                // The caller's query object is reused on every re-run, so its bound arguments stay
                // as they were when rawQuery was called.
                final Cursor _cursor = DBUtil.query(__db, query, false);
                try {
                    // An empty result produces an empty list.
                    final List<Dua> _result = new ArrayList<Dua>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Row mapping is delegated because a raw query may return any subset of
                        // columns, which the fixed lookups in getAll would reject.
                        _result.add(DuaDaoImpl.entityFromCursor(DuaDaoImpl.this, _cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Columns missing from the raw query result fall back to 0 or null
    public static Dua entityFromCursor(final DuaDaoImpl dao, final Cursor cursor) {
        // getColumnIndex yields -1 for an absent column instead of throwing, and every read below
        // checks for -1 first.
        final int _cursorIndexOfId = cursor.getColumnIndex("_id");
        final int _cursorIndexOfName = cursor.getColumnIndex("name");
        final int _cursorIndexOfCategory = cursor.getColumnIndex("category");
        final int _cursorIndexOfContext = cursor.getColumnIndex("context");
        final int _cursorIndexOfAr = cursor.getColumnIndex("ar");
        final int _cursorIndexOfEn = cursor.getColumnIndex("en");
        final int _cursorIndexOfDe = cursor.getColumnIndex("de");
        final int _cursorIndexOfFr = cursor.getColumnIndex("fr");
        final int _cursorIndexOfTr = cursor.getColumnIndex("tr");
        final int _cursorIndexOfEs = cursor.getColumnIndex("es");
        final int _cursorIndexOfFa = cursor.getColumnIndex("fa");
        // The "id" text column is looked up separately from "_id"; a query that returns only one
        // of them fills only that one.
        final int _cursorIndexOfIndonesian = cursor.getColumnIndex("id");
        final int _cursorIndexOfAz = cursor.getColumnIndex("az");
        final int _cursorIndexOfPt = cursor.getColumnIndex("pt");
        final int _cursorIndexOfRu = cursor.getColumnIndex("ru");
        final int _cursorIndexOfMs = cursor.getColumnIndex("ms");
        final int _cursorIndexOfNl = cursor.getColumnIndex("nl");
        final int _cursorIndexOfBn = cursor.getColumnIndex("bn");
        final int _cursorIndexOfBs = cursor.getColumnIndex("bs");
        final int _cursorIndexOfTl = cursor.getColumnIndex("tl");
        final int _cursorIndexOfHa = cursor.getColumnIndex("ha");
        final int _cursorIndexOfHi = cursor.getColumnIndex("hi");
        final int _cursorIndexOfSo = cursor.getColumnIndex("so");
        final int _cursorIndexOfSw = cursor.getColumnIndex("sw");
        final int _cursorIndexOfTh = cursor.getColumnIndex("th");
        final int _cursorIndexOfUr = cursor.getColumnIndex("ur");
        final int _cursorIndexOfYo = cursor.getColumnIndex("yo");
        // name and category are read but not kept in the entity
        if (_cursorIndexOfName != -1 && !cursor.isNull(_cursorIndexOfName)) {
            cursor.getString(_cursorIndexOfName);
        }
        // Guarded like name so a query without a category column does not read from index -1.
        if (_cursorIndexOfCategory != -1) {
            cursor.getInt(_cursorIndexOfCategory);
        }
        Dua __entity = null;
        // Each argument is chosen by two tests: an absent column or a SQL NULL gives null for text
        // and 0 for context. For example, a query selecting only _id and en yields context 0, en
        // set, and the other 22 text values null.
        __entity = new Dua(_cursorIndexOfContext == -1 ? 0 : cursor.getInt(_cursorIndexOfContext),_cursorIndexOfAr == -1 || cursor.isNull(_cursorIndexOfAr) ? null : cursor.getString(_cursorIndexOfAr),_cursorIndexOfEn == -1 || cursor.isNull(_cursorIndexOfEn) ? null : cursor.getString(_cursorIndexOfEn),_cursorIndexOfDe == -1 || cursor.isNull(_cursorIndexOfDe) ? null : cursor.getString(_cursorIndexOfDe),_cursorIndexOfFr == -1 || cursor.isNull(_cursorIndexOfFr) ? null : cursor.getString(_cursorIndexOfFr),_cursorIndexOfTr == -1 || cursor.isNull(_cursorIndexOfTr) ? null : cursor.getString(_cursorIndexOfTr),_cursorIndexOfEs == -1 || cursor.isNull(_cursorIndexOfEs) ? null : cursor.getString(_cursorIndexOfEs),_cursorIndexOfFa == -1 || cursor.isNull(_cursorIndexOfFa) ? null : cursor.getString(_cursorIndexOfFa),_cursorIndexOfIndonesian == -1 || cursor.isNull(_cursorIndexOfIndonesian) ? null : cursor.getString(_cursorIndexOfIndonesian),_cursorIndexOfAz == -1 || cursor.isNull(_cursorIndexOfAz) ? null : cursor.getString(_cursorIndexOfAz),_cursorIndexOfPt == -1 || cursor.isNull(_cursorIndexOfPt) ? null : cursor.getString(_cursorIndexOfPt),_cursorIndexOfRu == -1 || cursor.isNull(_cursorIndexOfRu) ? null : cursor.getString(_cursorIndexOfRu),_cursorIndexOfMs == -1 || cursor.isNull(_cursorIndexOfMs) ? null : cursor.getString(_cursorIndexOfMs),_cursorIndexOfNl == -1 || cursor.isNull(_cursorIndexOfNl) ? null : cursor.getString(_cursorIndexOfNl),_cursorIndexOfBn == -1 || cursor.isNull(_cursorIndexOfBn) ? null : cursor.getString(_cursorIndexOfBn),_cursorIndexOfBs == -1 || cursor.isNull(_cursorIndexOfBs) ? null : cursor.getString(_cursorIndexOfBs),_cursorIndexOfTl == -1 || cursor.isNull(_cursorIndexOfTl) ? null : cursor.getString(_cursorIndexOfTl),_cursorIndexOfHa == -1 || cursor.isNull(_cursorIndexOfHa) ? null : cursor.getString(_cursorIndexOfHa),_cursorIndexOfHi == -1 || cursor.isNull(_cursorIndexOfHi) ? null : cursor.getString(_cursorIndexOfHi),_cursorIndexOfSo == -1 || cursor.isNull(_cursorIndexOfSo) ? null : cursor.getString(_cursorIndexOfSo),_cursorIndexOfSw == -1 || cursor.isNull(_cursorIndexOfSw) ? null : cursor.getString(_cursorIndexOfSw),_cursorIndexOfTh == -1 || cursor.isNull(_cursorIndexOfTh) ? null : cursor.getString(_cursorIndexOfTh),_cursorIndexOfUr == -1 || cursor.isNull(_cursorIndexOfUr) ? null : cursor.getString(_cursorIndexOfUr),_cursorIndexOfYo == -1 || cursor.isNull(_cursorIndexOfYo) ? null : cursor.getString(_cursorIndexOfYo));
        // Without an "_id" column the id field keeps whatever value the constructor left in it.
        if (_cursorIndexOfId != -1) {
            __entity.id = cursor.getInt(_cursorIndexOfId);
        }
        // The method always returns a new entity, even when none of the expected columns were
        // present.
        return __entity;
    }
}
