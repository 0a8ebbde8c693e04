package listeners;

// TEMPORARY: the dialog branch (kind 0) of src/main/java/listeners/DismissOrCallbackClickListener,
// which stays left out while its other branch's classes (prayer reminders) do not compile; delete
// this copy when the real file compiles.

import android.view.View;

public final class DismissOrCallbackClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public DismissOrCallbackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            ((androidx.appcompat.app.AlertDialog) target).dismiss();
        }
    }
}
