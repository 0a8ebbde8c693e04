/*
 * Room adapter that deletes the one favorites row matched by its id.
 */
package favorites;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteDeletionAdapter extends EntityDeletionOrUpdateAdapter<Favorite> {
    public final void bind(SupportSQLiteStatement statement, Favorite entity) {
        // Fills the single placeholder in createQuery with the entity's id. No other field takes
        // part in matching.
        statement.bindLong(1, ((Favorite) entity).id);
    }

    public FavoriteDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `favorites` WHERE `id` = ?";
    }
}
