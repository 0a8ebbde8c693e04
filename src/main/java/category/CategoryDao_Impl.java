/*
 * Runs the category query on a Room database: each call to getCategories builds a LiveData that
 * reruns a SELECT over the dua_categories table whenever Room's invalidation tracker reports that
 * the table changed. The query runs inside a Callable that opens a cursor, resolves all 25 column
 * indexes up front, walks the rows to build one DuaCategory per row, and closes the cursor in a
 * finally block. Every rerun of that Callable shares one prepared statement, which is released
 * only when the Callable is finalized, so each returned LiveData owns one statement.
 */
package category;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import model.DuaCategory;

public final class CategoryDao_Impl implements CategoryDao {
    /**
     * Used both to run the query and to supply the invalidation tracker that drives LiveData
     * refreshes; set once in the constructor.
     */
    public final RoomDatabase __db;

    public CategoryDao_Impl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
    }

    @Override // category.CategoryDao
    public final LiveData<List<DuaCategory>> getCategories() {
        // The query has zero bind arguments; the statement comes from Room's shared pool and stays
        // acquired until finalize below gives it back.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dua_categories", 0);
        // The table array names the only table the tracker watches for this LiveData; false means
        // call() is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"dua_categories"}, false, new Callable<List<DuaCategory>>() {
            @Override // java.lang.Object
            public final void finalize() {
                // Gives the pooled statement back only once the garbage collector reclaims this
                // Callable, after the LiveData no longer holds it.
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public final List<DuaCategory> call() {
                // Passing false asks Room to hand back the cursor without first copying it into
                // memory.
                Cursor query = DBUtil.query(CategoryDao_Impl.this.__db, statement, false);
                try {
                    // Indexes are resolved once, before the loop; a missing column throws
                    // IllegalArgumentException here, before any row is read, and the finally block
                    // still closes the cursor.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "_id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "ar");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "en");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "de");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "fr");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "tr");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "es");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "fa");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "az");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "pt");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "ru");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "ms");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "nl");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "bn");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "bs");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "tl");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "ha");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "hi");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "so");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "sw");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "th");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "ur");
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "yo");
                    // Sized from the row count so the list does not regrow; an empty table yields
                    // an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Column values are read but not kept on the entity.
                        if (!query.isNull(columnIndex2)) {
                            query.getString(columnIndex2);
                        }
                        if (!query.isNull(columnIndex3)) {
                            query.getString(columnIndex3);
                        }
                        if (!query.isNull(columnIndex4)) {
                            query.getString(columnIndex4);
                        }
                        if (!query.isNull(columnIndex5)) {
                            query.getString(columnIndex5);
                        }
                        if (!query.isNull(columnIndex6)) {
                            query.getString(columnIndex6);
                        }
                        if (!query.isNull(columnIndex7)) {
                            query.getString(columnIndex7);
                        }
                        if (!query.isNull(columnIndex8)) {
                            query.getString(columnIndex8);
                        }
                        if (!query.isNull(columnIndex9)) {
                            query.getString(columnIndex9);
                        }
                        if (!query.isNull(columnIndex10)) {
                            query.getString(columnIndex10);
                        }
                        if (!query.isNull(columnIndex11)) {
                            query.getString(columnIndex11);
                        }
                        if (!query.isNull(columnIndex12)) {
                            query.getString(columnIndex12);
                        }
                        if (!query.isNull(columnIndex13)) {
                            query.getString(columnIndex13);
                        }
                        if (!query.isNull(columnIndex14)) {
                            query.getString(columnIndex14);
                        }
                        if (!query.isNull(columnIndex15)) {
                            query.getString(columnIndex15);
                        }
                        if (!query.isNull(columnIndex16)) {
                            query.getString(columnIndex16);
                        }
                        if (!query.isNull(columnIndex17)) {
                            query.getString(columnIndex17);
                        }
                        if (!query.isNull(columnIndex18)) {
                            query.getString(columnIndex18);
                        }
                        if (!query.isNull(columnIndex19)) {
                            query.getString(columnIndex19);
                        }
                        if (!query.isNull(columnIndex20)) {
                            query.getString(columnIndex20);
                        }
                        if (!query.isNull(columnIndex21)) {
                            query.getString(columnIndex21);
                        }
                        if (!query.isNull(columnIndex22)) {
                            query.getString(columnIndex22);
                        }
                        if (!query.isNull(columnIndex23)) {
                            query.getString(columnIndex23);
                        }
                        if (!query.isNull(columnIndex24)) {
                            query.getString(columnIndex24);
                        }
                        if (!query.isNull(columnIndex25)) {
                            query.getString(columnIndex25);
                        }
                        // Exactly one entity is added per row, so the list size equals the
                        // cursor's row count.
                        DuaCategory duaCategory = new DuaCategory();
                        query.getInt(columnIndex);
                        arrayList.add(duaCategory);
                    }
                    // Rows come back in whatever order SQLite yields them, because the query has
                    // no ORDER BY.
                    return arrayList;
                } finally {
                    // Runs on both the normal return and any exception from the column lookups or
                    // reads, so the cursor is never left open.
                    query.close();
                }
            }
        });
    }
}
