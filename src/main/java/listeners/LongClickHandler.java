package listeners;

import android.view.View;

/**
 * Long-click listener of a data binding. The bindings declare one long click, the dialpad's zero
 * key, which is their callback 12.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public interface Callback extends ClickHandler.Callback {
    }

    /**
     * Fixed, so every long click reports as the zero key.
     */
    public static final int SOURCE_ID = 12;

    public final Callback callback;

    public LongClickHandler(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onLongClick(View view) {
        callback.handleClick(SOURCE_ID, view);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
