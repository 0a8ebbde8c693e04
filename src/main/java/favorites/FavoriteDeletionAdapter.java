package favorites;

import m2.EntityDeletionOrUpdateAdapter;
import m2.RoomDatabase;

import q2.SupportSQLiteStatement;

public final class FavoriteDeletionAdapter extends EntityDeletionOrUpdateAdapter<Favorite> {
    /**
     * Binds only the id. It fills the single placeholder of the DELETE statement.
     */
    public final void e(SupportSQLiteStatement statement, Object entity) {
        statement.c0(1, ((Favorite) entity).id);
    }

    public FavoriteDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Matches rows by id alone, so at most one row is removed if id is unique.
        return "DELETE FROM `favorites` WHERE `id` = ?";
    }
}
