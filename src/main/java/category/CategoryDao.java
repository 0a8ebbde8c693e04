/*
 * Declares the one read query for dua categories, returned as observable LiveData.
 */
package category;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.DuaCategory;

public interface CategoryDao {
    LiveData<List<DuaCategory>> getCategories();
}
