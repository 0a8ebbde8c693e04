/*
 * Lets the user swipe a favorites row left or right, with dragging turned off since onMove returns
 * false. A swipe hands the swiped holder to a SharedRunnable on a new thread, stops playback and
 * shows the favorite_deleted message.
 */
package listeners;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;

import tasks.SharedRunnable;

public final class FavoritesSwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final FavoritesFragment fragment;

    public FavoritesSwipeCallback(FavoritesFragment fragment) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        FavoritesSwipeCallback callbackListener = this;
        // The runnable is started before playback is stopped and the message is shown, and none of
        // these steps waits for the thread to finish.
        new Thread(new SharedRunnable(callbackListener, viewHolder, 3)).start();
        FavoritesFragment favoriteFragment = callbackListener.fragment;
        favoriteFragment.releasePlayer();
        favoriteFragment.stopPlayback();
        FavoritesFragment fragment = callbackListener.fragment;
        fragment.activity.showMessage(fragment.getString(R.string.favorite_deleted));
    }
}
