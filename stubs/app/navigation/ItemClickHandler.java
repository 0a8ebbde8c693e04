// TEMPORARY: kind 0 of src/main/java/app/navigation/ItemClickHandler.java until its other branches compile.
package app.navigation;

import android.view.View;

public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        ((androidx.appcompat.app.AlertDialog) target).dismiss();
        ((Runnable) extra).run();
    }

    public ItemClickHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }
}
