package category;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import m2.b0_2;
import m2.z_2;

import model.DuaCategory;

import o2.b_2;
import o2.c_2;

/**
 * Each getCategories call builds its own statement and callable over the database passed in at
 * construction.
 */
public final class CategoryDao_Impl implements CategoryDao {
    public final z_2 __db;

    public CategoryDao_Impl(z_2 appDatabase) {
        this.__db = appDatabase;
    }

    @Override // category.CategoryDao
    public final LiveData<List<DuaCategory>> getCategories() {
        // The SQL has no bind arguments, hence the 0; this one statement object is reused by every
        // run of the callable below.
        final b0_2 statement = b0_2.g("SELECT * FROM dua_categories", 0);
        // dua_categories is the only table named alongside the query, matching the FROM clause.
        return this.__db.e.c(new String[]{"dua_categories"}, false, new Callable<List<DuaCategory>>() {
            @Override // java.lang.Object
            public final void finalize() {
                statement.h();
            }

            @Override // java.util.concurrent.Callable
            public final List<DuaCategory> call() {
                // The cursor is opened per run; the finally block closes it even if a column read
                // throws.
                Cursor query = c_2.b(CategoryDao_Impl.this.__db, statement, false);
                try {
                    // Column positions are looked up once per run, before the row loop, and reused
                    // for every row.
                    int columnIndex = b_2.b(query, "_id");
                    int columnIndex2 = b_2.b(query, "name");
                    int columnIndex3 = b_2.b(query, "ar");
                    int columnIndex4 = b_2.b(query, "en");
                    int columnIndex5 = b_2.b(query, "de");
                    int columnIndex6 = b_2.b(query, "fr");
                    int columnIndex7 = b_2.b(query, "tr");
                    int columnIndex8 = b_2.b(query, "es");
                    int columnIndex9 = b_2.b(query, "fa");
                    int columnIndex10 = b_2.b(query, "id");
                    int columnIndex11 = b_2.b(query, "az");
                    int columnIndex12 = b_2.b(query, "pt");
                    int columnIndex13 = b_2.b(query, "ru");
                    int columnIndex14 = b_2.b(query, "ms");
                    int columnIndex15 = b_2.b(query, "nl");
                    int columnIndex16 = b_2.b(query, "bn");
                    int columnIndex17 = b_2.b(query, "bs");
                    int columnIndex18 = b_2.b(query, "tl");
                    int columnIndex19 = b_2.b(query, "ha");
                    int columnIndex20 = b_2.b(query, "hi");
                    int columnIndex21 = b_2.b(query, "so");
                    int columnIndex22 = b_2.b(query, "sw");
                    int columnIndex23 = b_2.b(query, "th");
                    int columnIndex24 = b_2.b(query, "ur");
                    int columnIndex25 = b_2.b(query, "yo");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // moveToNext returns false past the last row, so every row is visited once,
                    // starting before the first.
                    while (query.moveToNext()) {
                        // Column values are read but not kept on the entity.
                        if (!query.isNull(columnIndex2)) {
                            query.getString(columnIndex2);
                        }
                        // The isNull guard skips getString for null cells; the same pattern
                        // repeats for each language column.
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
                        // Exactly one entity is added per row, so the list length always equals
                        // the row count.
                        DuaCategory duaCategory = new DuaCategory();
                        query.getInt(columnIndex);
                        arrayList.add(duaCategory);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
