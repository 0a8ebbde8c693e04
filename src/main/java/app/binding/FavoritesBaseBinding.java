/*
 * Base data-binding holder for the favorites screen that exposes its back button and RecyclerView;
 * the 0 passed to ViewDataBinding declares no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FavoritesBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ImageView backButton;
    public final RecyclerView favoriteRecyclerView;

    public FavoritesBaseBinding(Object bindingComponent, View root, ImageView backButton, RecyclerView favoriteRecyclerView) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.favoriteRecyclerView = favoriteRecyclerView;
    }
}
