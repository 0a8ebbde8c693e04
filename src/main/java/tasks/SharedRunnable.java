/*
 * A deferred step that holds a target, a payload and a kind, and acts only for kind 3. The target
 * is the swipe callback whose fragment owns the list, and the payload is the swiped row's view
 * holder. The row's adapter position picks the entry in the fragment's current favorites that the
 * DAO deletes.
 */
package tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

import listeners.FavoritesSwipeCallback;

/** Kind 3: deletes the favorite whose row was swiped away, off the main thread. */
public final class SharedRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public SharedRunnable(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            FavoritesFragment fragment = ((FavoritesSwipeCallback) target).fragment;
            int position = ((RecyclerView.ViewHolder) payload).getAdapterPosition();
            // The position indexes the LiveData's current list, so that list must still be in the
            // order the adapter shows.
            fragment.favoritesDao.delete(fragment.favorites.getValue().get(position));
        }
    }
}
