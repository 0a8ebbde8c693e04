/*
 * Declares the two LiveData queries over DuaContext rows.
 */
package app.dua;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface DuaDao {
    LiveData<List<DuaContext>> findAll();

    LiveData<List<DuaContext>> findById(int i);
}
