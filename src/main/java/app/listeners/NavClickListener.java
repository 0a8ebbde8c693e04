/*
 * Dispatches a click by the action code fixed at construction: 0 treats host as a HadithActivity
 * and calls onBackPressed; any other value treats host as a TasbeehsFragment and pops back to
 * homeFragment.
 */
package app.listeners;

import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.hadith.activities.HadithActivity;
import com.jalvibex.tasbeehcounter.fragments.TasbeehsFragment;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;

    public NavClickListener(final Object host, final int action) {
        this.action = action;
        this.host = host;
    }



    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Host and action must match; a mismatched pair throws ClassCastException on click.
        switch (this.action) {
            case 0:
                ((HadithActivity) this.host).onBackPressed();
                return;
            // Passing false keeps homeFragment itself on the stack.
            default:
                ((TasbeehsFragment) this.host).activity.navController.popBackStack(R.ViewIds.homeFragment, false);
                return;
        }
    }
}
