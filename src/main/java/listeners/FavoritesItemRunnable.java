/*
 * Deletes one favorite through the fragment's favoritesDao off the calling thread. The entry is
 * looked up by position in the fragment's current favorites list when run executes, not when the
 * runnable is built.
 */
package listeners;

import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

public final class FavoritesItemRunnable implements Runnable {

    public final FavoritesItemActionListener owner;

    public final int position;

    public FavoritesItemRunnable(FavoritesItemActionListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        FavoritesItemActionListener listener = owner;
        int pos = position;
        FavoritesFragment fragment = listener.fragment;
        fragment.favoritesDao.delete(fragment.favorites.getValue().get(pos));
    }
}
