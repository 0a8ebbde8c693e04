// TEMPORARY: kind 0 of src/main/java/app/navigation/ClickHandler2.java until its other branches compile.
package app.navigation;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        ((androidx.appcompat.app.AlertDialog) target).dismiss();
    }

    public ClickHandler2(Object target, int type) {
        this.kind = type;
        this.target = target;
    }
}
