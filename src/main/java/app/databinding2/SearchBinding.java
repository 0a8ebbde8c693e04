/*
 * Abstract base holding a back ImageView, a RecyclerView, a SearchView and the emptyText TextView.
 * The constructor takes them in the order back, list, search, empty text, which differs from the
 * field order, so subclasses must pass them in that parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView emptyText;
    public final RecyclerView listView;
    public final SearchView searchView;

    public SearchBinding(Object obj, View view, ImageView backButton, RecyclerView listView, SearchView searchView, TextView emptyText) {
        super(obj, view, 0);
        this.backButton = backButton;
        this.listView = listView;
        this.searchView = searchView;
        this.emptyText = emptyText;
    }
}
