package tasks;

import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

/**
 * Shared task; kind 4 reads the stored favorites for the ringtones tab off the main thread (they
 * mark the ringtones that are favorites). The other kinds belong to other screens.
 */
public final class RingtoneLoaderTask implements Runnable {

    public final Object target;

    public final int kind;

    public RingtoneLoaderTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                RingtonesFragment fragment = (RingtonesFragment) target;
                fragment.favorites = fragment.activity.database.favoritesDao().getAll();
                break;
            }
            default:
                break;
        }
    }
}
