package database;

/** Plain stand-in for an outside library's database (database.AppDatabase2 in the decompiled code): the DAO that fills its initial data. */
public final class AppDatabase2 {
    private AppDatabase2() {
    }

    public interface InitialDataDao {
        void populate();
    }
}
