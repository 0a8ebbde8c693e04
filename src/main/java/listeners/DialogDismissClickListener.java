package listeners;

import android.view.View;

/**
 * Shared click listener that simply dismisses its bound dialog when the user taps the close
 * button.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final int kind;

    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissClickListener(androidx.appcompat.app.AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Both branches only dismiss, so any kind value gives the same result.
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
