/*
 * Shared stateless button handler that only dismisses the dialog it belongs to; INSTANCE can be
 * reused for any number of dialogs.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
