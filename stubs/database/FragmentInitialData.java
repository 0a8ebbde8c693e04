package database;

/** Plain stand-in for an outside library's holder (database.FragmentInitialData in the decompiled code) whose DAO a merged runnable asks to populate. */
public final class FragmentInitialData {
    public final AppDatabase2.InitialDataDao dao;

    public FragmentInitialData(AppDatabase2.InitialDataDao dao) {
        this.dao = dao;
    }
}
