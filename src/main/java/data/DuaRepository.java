package data;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.jalvibex.dua.database.D_Database;

import java.util.List;

import dua.dao.Dua;
import dua.dao.DuaDao;

/**
 * Opens the dua database, prepackaged as the asset databases/dua.db (Room copies it on first use),
 * once per process, and exposes its dua DAO and the list of every dua.
 */
public final class DuaRepository {
    public final DuaDao dao;
    public final LiveData<List<Dua>> allItems;

    public DuaRepository(Application application) {
        // Locking on the class stops two repositories created at the same moment from building two
        // databases.
        synchronized (D_Database.class) {
            if (D_Database.instance == null) {
                // Room copies the asset only when no dua.db exists yet. MIGRATION_2_3 upgrades an
                // older copy.
                D_Database.instance = Room.databaseBuilder(application, D_Database.class, "dua.db")
                        .createFromAsset("databases/dua.db")
                        .addMigrations(D_Database.MIGRATION_2_3)
                        .build();
            }
        }
        dao = D_Database.instance.duaDao();
        // getAll is called once here, so every observer shares this one LiveData.
        allItems = dao.getAll();
    }
}
