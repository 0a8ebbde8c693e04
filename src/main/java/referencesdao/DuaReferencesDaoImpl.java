/*
 * Holds the Room database handed in and defines no queries of its own.
 */
package referencesdao;

import androidx.room.RoomDatabase;

public final class DuaReferencesDaoImpl implements DuaReferencesDao {
    public final RoomDatabase __db;

    public DuaReferencesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}
