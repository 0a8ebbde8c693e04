package app.ringtone.ui;

import android.view.View;

/**
 * View.OnClickListener فارغ (downButton — لا عمل).
 *
 * <p>المنطق الفعلي للـ chevron في {@link ItemExpandClickListener}.
 */
public final class NoOpClickListener implements View.OnClickListener {

    /**
     * A single shared instance is enough because the listener holds no state.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {}

    /**
     * Taps on the chevron are meant to do nothing here, since the item view's own listener handles
     * expanding.
     */
    @Override
    public void onClick(View v) { /* intentional no-op */ }
}
