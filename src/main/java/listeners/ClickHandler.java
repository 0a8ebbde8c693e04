package listeners;

import android.view.View;

/**
 * Click listener of a data binding: hands each click to the binding with the id of its source.
 */
public final class ClickHandler implements View.OnClickListener {
    public interface Callback {
        void handleClick(int sourceId, View view);
    }

    public final Callback callback;
    /**
     * The id the binding gave this listener; the same id is passed back on every click.
     */
    public final int sourceId;

    public ClickHandler(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        callback.handleClick(sourceId, view);
    }
}
