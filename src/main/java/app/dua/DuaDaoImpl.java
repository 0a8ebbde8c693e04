/*
 * Implements the two DuaDao queries by hand against a RoomDatabase. Each method takes a pooled
 * RoomSQLiteQuery, binds any argument, and passes an anonymous Callable to the invalidation
 * tracker. The tracker wraps the Callable in LiveData that runs the query again whenever the
 * dua_context table is reported changed while the LiveData is observed. Each Callable maps every
 * cursor row to a DuaContext built from 23 nullable text columns and leaves out the _id value. The
 * statement is shared by every run of its Callable and goes back to the pool only when that
 * Callable is finalized.
 */
package app.dua;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no state apart from the database reference, so one instance can serve any number of
 * callers, and every query call returns a fresh LiveData.
 */
public final class DuaDaoImpl implements DuaDao {
    /**
     * Used both to reach the invalidation tracker and, from inside each Callable, to run the
     * query, so it must be the database that owns the dua_context table.
     */
    public final RoomDatabase database;

    public DuaDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
    }

    @Override // app.dua.DuaDao
    public LiveData<List<DuaContext>> findById(int i) {
        // The second argument is the number of bind slots, here one for the _id placeholder, and
        // the statement comes from Room's shared pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dua_context WHERE _id = ?", 1);
        // Slots are numbered from 1, and the int is widened to long, so 7 binds as 7L.
        statement.bindLong(1, i);
        // The table array tells the tracker which changes invalidate this LiveData, and false
        // means the Callable does not run inside a transaction. The argument is bound once here,
        // so every later run uses the same _id.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"dua_context"}, false, new Callable<List<DuaContext>>() {
            // Releasing here, and not after each call, keeps the bound statement alive for every
            // run of the query; it is released only when the garbage collector finalizes this
            // Callable.
            @Override
            public void finalize() {
                statement.release();
            }

            // Room runs this on its background query executor each time the LiveData has to
            // compute a value, so it must not touch UI state.
            @Override // java.util.concurrent.Callable
            public List<DuaContext> call() {
                // The false flag asks DBUtil not to copy the cursor into memory, so the cursor
                // reads the database directly and must be closed in the finally block.
                Cursor cursor = DBUtil.query(DuaDaoImpl.this.database, statement, false);
                try {
                    // Column indexes are looked up by name once per run, so the column order in
                    // the table does not matter. A missing column throws IllegalArgumentException
                    // before any row is read, and the finally block still closes the cursor.
                    int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int arIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ar");
                    int enIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en");
                    int deIndex = CursorUtil.getColumnIndexOrThrow(cursor, "de");
                    int frIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fr");
                    int trIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tr");
                    int esIndex = CursorUtil.getColumnIndexOrThrow(cursor, "es");
                    int faIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fa");
                    // The id column is a text column like the other two-letter columns, and it is
                    // separate from the integer _id column looked up above.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int azIndex = CursorUtil.getColumnIndexOrThrow(cursor, "az");
                    int ptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pt");
                    int ruIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ru");
                    int msIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ms");
                    int nlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nl");
                    int bnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bn");
                    int bsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bs");
                    int tlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tl");
                    int haIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ha");
                    int hiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hi");
                    int soIndex = CursorUtil.getColumnIndexOrThrow(cursor, "so");
                    int swIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sw");
                    int thIndex = CursorUtil.getColumnIndexOrThrow(cursor, "th");
                    int urIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ur");
                    int yoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yo");
                    // Presizing to getCount avoids regrowth. With zero rows the loop never runs,
                    // and an empty list, not null, is returned.
                    List<DuaContext> list = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so no moveToFirst is needed, and
                    // moveToNext returns false after the last row.
                    while (cursor.moveToNext()) {
                        // Each column is checked with isNull first, so a SQL NULL maps to a Java
                        // null explicitly.
                        String ar = cursor.isNull(arIndex) ? null : cursor.getString(arIndex);
                        String en = cursor.isNull(enIndex) ? null : cursor.getString(enIndex);
                        String de = cursor.isNull(deIndex) ? null : cursor.getString(deIndex);
                        String fr = cursor.isNull(frIndex) ? null : cursor.getString(frIndex);
                        String tr = cursor.isNull(trIndex) ? null : cursor.getString(trIndex);
                        String es = cursor.isNull(esIndex) ? null : cursor.getString(esIndex);
                        String fa = cursor.isNull(faIndex) ? null : cursor.getString(faIndex);
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String az = cursor.isNull(azIndex) ? null : cursor.getString(azIndex);
                        String pt = cursor.isNull(ptIndex) ? null : cursor.getString(ptIndex);
                        String ru = cursor.isNull(ruIndex) ? null : cursor.getString(ruIndex);
                        String ms = cursor.isNull(msIndex) ? null : cursor.getString(msIndex);
                        String nl = cursor.isNull(nlIndex) ? null : cursor.getString(nlIndex);
                        String bn = cursor.isNull(bnIndex) ? null : cursor.getString(bnIndex);
                        String bs = cursor.isNull(bsIndex) ? null : cursor.getString(bsIndex);
                        String tl = cursor.isNull(tlIndex) ? null : cursor.getString(tlIndex);
                        String ha = cursor.isNull(haIndex) ? null : cursor.getString(haIndex);
                        String hi = cursor.isNull(hiIndex) ? null : cursor.getString(hiIndex);
                        String so = cursor.isNull(soIndex) ? null : cursor.getString(soIndex);
                        String sw = cursor.isNull(swIndex) ? null : cursor.getString(swIndex);
                        String th = cursor.isNull(thIndex) ? null : cursor.getString(thIndex);
                        String ur = cursor.isNull(urIndex) ? null : cursor.getString(urIndex);
                        String yo = cursor.isNull(yoIndex) ? null : cursor.getString(yoIndex);
                        // The arguments are positional, so the 23 values must stay in the same
                        // order as the DuaContext constructor parameters. All of them are String,
                        // so a swap would still compile but would put text in the wrong field.
                        DuaContext duaContext = new DuaContext(ar, en, de, fr, tr, es, fa, id, az, pt, ru, ms, nl, bn,
                                bs, tl, ha, hi, so, sw, th, ur, yo);
                        // the row id is read but not stored in the entity
                        cursor.getInt(rowIdIndex);
                        list.add(duaContext);
                    }
                    // A new list is built on every run, so a list already sent to observers is
                    // never changed by a later refresh.
                    return list;
                } finally {
                    // Closing in finally releases the cursor whether the mapping succeeds or
                    // throws.
                    cursor.close();
                }
            }
        });
    }

    @Override // app.dua.DuaDao
    public LiveData<List<DuaContext>> findAll() {
        // There are zero bind slots because the query has no placeholders. With no ORDER BY, rows
        // come back in whatever order SQLite returns them.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dua_context", 0);
        // Wired to the tracker the same way as findById, so any change to dua_context makes
        // observers receive a freshly read full list.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"dua_context"}, false, new Callable<List<DuaContext>>() {
            // As in findById, the pooled statement goes back to the pool only when this Callable
            // is finalized.
            @Override
            public void finalize() {
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<DuaContext> call() {
                // The query runs uncopied here as well, so the finally block below is the only
                // place this cursor is closed.
                Cursor cursor = DBUtil.query(DuaDaoImpl.this.database, statement, false);
                try {
                    // The lookups must name the same columns as in findById, and a missing column
                    // throws before any row is mapped.
                    int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int arIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ar");
                    int enIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en");
                    int deIndex = CursorUtil.getColumnIndexOrThrow(cursor, "de");
                    int frIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fr");
                    int trIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tr");
                    int esIndex = CursorUtil.getColumnIndexOrThrow(cursor, "es");
                    int faIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fa");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int azIndex = CursorUtil.getColumnIndexOrThrow(cursor, "az");
                    int ptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pt");
                    int ruIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ru");
                    int msIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ms");
                    int nlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nl");
                    int bnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bn");
                    int bsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bs");
                    int tlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tl");
                    int haIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ha");
                    int hiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hi");
                    int soIndex = CursorUtil.getColumnIndexOrThrow(cursor, "so");
                    int swIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sw");
                    int thIndex = CursorUtil.getColumnIndexOrThrow(cursor, "th");
                    int urIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ur");
                    int yoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yo");
                    List<DuaContext> list = new ArrayList<>(cursor.getCount());
                    // This row mapping is the same as in findById, so any change to the DuaContext
                    // columns or constructor must be made in both loops.
                    while (cursor.moveToNext()) {
                        String ar = cursor.isNull(arIndex) ? null : cursor.getString(arIndex);
                        String en = cursor.isNull(enIndex) ? null : cursor.getString(enIndex);
                        String de = cursor.isNull(deIndex) ? null : cursor.getString(deIndex);
                        String fr = cursor.isNull(frIndex) ? null : cursor.getString(frIndex);
                        String tr = cursor.isNull(trIndex) ? null : cursor.getString(trIndex);
                        String es = cursor.isNull(esIndex) ? null : cursor.getString(esIndex);
                        String fa = cursor.isNull(faIndex) ? null : cursor.getString(faIndex);
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String az = cursor.isNull(azIndex) ? null : cursor.getString(azIndex);
                        String pt = cursor.isNull(ptIndex) ? null : cursor.getString(ptIndex);
                        String ru = cursor.isNull(ruIndex) ? null : cursor.getString(ruIndex);
                        String ms = cursor.isNull(msIndex) ? null : cursor.getString(msIndex);
                        String nl = cursor.isNull(nlIndex) ? null : cursor.getString(nlIndex);
                        String bn = cursor.isNull(bnIndex) ? null : cursor.getString(bnIndex);
                        String bs = cursor.isNull(bsIndex) ? null : cursor.getString(bsIndex);
                        String tl = cursor.isNull(tlIndex) ? null : cursor.getString(tlIndex);
                        String ha = cursor.isNull(haIndex) ? null : cursor.getString(haIndex);
                        String hi = cursor.isNull(hiIndex) ? null : cursor.getString(hiIndex);
                        String so = cursor.isNull(soIndex) ? null : cursor.getString(soIndex);
                        String sw = cursor.isNull(swIndex) ? null : cursor.getString(swIndex);
                        String th = cursor.isNull(thIndex) ? null : cursor.getString(thIndex);
                        String ur = cursor.isNull(urIndex) ? null : cursor.getString(urIndex);
                        String yo = cursor.isNull(yoIndex) ? null : cursor.getString(yoIndex);
                        DuaContext duaContext = new DuaContext(ar, en, de, fr, tr, es, fa, id, az, pt, ru, ms, nl, bn,
                                bs, tl, ha, hi, so, sw, th, ur, yo);
                        // the row id is read but not stored in the entity
                        cursor.getInt(rowIdIndex);
                        list.add(duaContext);
                    }
                    // With an empty table this is an empty list, never null.
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
