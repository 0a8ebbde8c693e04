package interim;

import android.view.View;

import com.jalvibex.wudu.activities.WuduActivity;

/**
 * INTERIM, for merge: stands for the first-commit dispatcher wallpaper.listeners.ActionClickListener, which is left
 * out until the wallpaper, prayer-times and tasbeeh parts it reaches compile. It holds only the Wudu branch, copied.
 * WuduActivity imports it until then: point that import back at wallpaper.listeners and delete this file.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            // The last kind bypasses the Wudu activity's own back override.
            WuduActivity.callSuperOnBackPressed((WuduActivity) target);
        }
    }
}
