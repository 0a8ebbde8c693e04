package listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import app.ui.adapter.ItemClickListener;

/**
 * Shared click listener, picked by kind. Kind 3 is the tasbeeh counter's reset button: it asks
 * first, and only the dialog's reset button clears the count and target.
 */
public final class PlayToggleListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public PlayToggleListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            HomeFragment fragment = (HomeFragment) target;
            if (fragment.l() == null) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
            View dialogView = fragment.r().inflate(R.layout.t_dialog_reset, null);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialogView.findViewById(R.id.btn_reset).setOnClickListener(new ItemClickListener(fragment, dialog, 1));
            dialogView.findViewById(R.id.btn_cancel_reset).setOnClickListener(v -> dialog.dismiss());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }
}
