package callback;

import android.view.View;

/**
 * A bound view's click listener, as data binding makes them: hands the click to its binding's
 * handleClick with the id the binding gave this listener.
 */
public final class ClickHandler implements View.OnClickListener {
    public interface Callback {
        void handleClick(int sourceId, View view);
    }

    public final Callback callback;
    public final int sourceId;

    public ClickHandler(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.handleClick(sourceId, view);
    }
}
