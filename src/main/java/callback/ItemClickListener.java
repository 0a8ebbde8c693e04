package callback;

import android.view.View;

/**
 * A bound view's click listener, as data binding makes them: hands the click to its binding with
 * the id the binding gave this listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    public interface ClickHandler {
        void onCallbackClick(int sourceId, View view);
    }

    public final ClickHandler handler;
    public final int sourceId;

    public ItemClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // sourceId tells the binding which view was clicked when one handler serves several views.
        handler.onCallbackClick(sourceId, view);
    }
}
