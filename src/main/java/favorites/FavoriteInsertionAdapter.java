/*
 * Room adapter that inserts one favorite row, binding its five fields to the query's placeholders
 * in column order.
 */
package favorites;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Favorite favorite = (Favorite) entity;
        statement.bindLong(1, favorite.id);
        String title = favorite.ringtoneTitle;
        // Each nullable string becomes SQL NULL through bindNull, since bindString does not take
        // null. Placeholders 2 to 5 follow the column list in createQuery.
        if (title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, title);
        }
        String name = favorite.ringtoneName;
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        String length = favorite.ringtoneLength;
        if (length == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, length);
        }
        String url = favorite.ringtoneUrl;
        if (url == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, url);
        }
    }

    public FavoriteInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL. OR ABORT makes a constraint conflict, such as an
        // existing id, fail the statement with an error.
        return "INSERT OR ABORT INTO `favorites` (`id`,`ringtone_title`,`ringtone_name`,`ringtone_length`,`ringtone_url`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
