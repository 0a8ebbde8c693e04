package navigation;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvibex.dua.fragments.D_HomeFragment;
import com.jalvibex.dua.models.D_Dua;

import dua.dao.Dua;

/**
 * The dua home's search view: a submitted query opens D_DuaFragment on the duas whose text, in the
 * device's language or in Arabic, holds it.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final D_HomeFragment fragment;

    public SearchQueryListener(D_HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false for a detached fragment leaves the submit to the search view's default
        // handling.
        if (fragment.getContext() == null) return false;
        var action = new OpenDuaListAction();
        action.arguments.put("duaType", D_Dua.SEARCH);
        // The text searched is the one the pager shows (English where the language has none). The
        // column comes from the fixed language list; the words the user typed go in as values.
        action.arguments.put("sql_query", "SELECT * FROM dua WHERE IFNULL(`" + Dua.language() + "`, en) LIKE ? OR ar LIKE ?");
        // Both placeholders get the same pattern, so "abc" becomes "%abc%" for either column. A
        // typed % or _ keeps its LIKE meaning.
        action.arguments.put("sql_args", new String[]{"%" + query + "%", "%" + query + "%"});
        NavHostFragment.findNavController(fragment).navigate(action);
        // True marks the submit as handled.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // False leaves text changes to the default; results come only on submit.
        return false;
    }
}
