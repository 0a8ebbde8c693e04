package app.ui;

import android.view.View;

import com.jalvibex.dua.activities.DuaActivity;

/**
 * The dua screen's back button (kind 0): does what the back key does.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((DuaActivity) target).onBackPressed();
    }
}
