package tasks;

import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

/** Kind 4: the ringtones tab reads the stored favorites off the main thread (they mark its rows). */
public final class RingtoneLoaderTask implements Runnable {
    public final Object target;
    public final int kind;

    public RingtoneLoaderTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            RingtonesFragment fragment = (RingtonesFragment) target;
            fragment.favorites = fragment.activity.database.favoritesDao().getAll();
        }
    }
}
