/*
 * Declares the favorites storage operations: read all, insert, delete, and observe all rows as
 * LiveData.
 */
package favorites;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface FavoritesDao {

    List<Favorite> getAll();

    void insert(Favorite favorite);

    void delete(Favorite favorite);

    LiveData<List<Favorite>> observeAll();
}
