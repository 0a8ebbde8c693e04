/*
 * Declares three ways to read Dua rows as LiveData lists: all rows, rows of one category, or rows
 * from a caller-built query.
 */
package dua.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface DuaDao {
    LiveData<List<Dua>> getAll();

    LiveData<List<Dua>> getByCategory(int category);

    LiveData<List<Dua>> rawQuery(SupportSQLiteQuery query);
}
