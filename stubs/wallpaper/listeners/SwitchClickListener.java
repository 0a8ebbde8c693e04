// TEMPORARY: copy of src/main/java/wallpaper/listeners/SwitchClickListener with its wallpaper branch (0, back)
// alone; the original stays left out until the prayer-reminder and rate-popup classes of its other branches
// compile. Delete this copy then.
package wallpaper.listeners;

import android.view.View;

import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            ((IW_SetFragment) target).activity.onBackPressed();
        }
    }
}
