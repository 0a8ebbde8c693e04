package app.listeners;

import android.view.View;

import com.jalvibex.hadith.activities.HadithActivity;

/**
 * TEMPORARY, for the hadith branch alone: the first commit's src/main/java/app/listeners/NavClickListener
 * stays left out here because its other branch (any action but 0) needs the tasbeeh module's
 * TasbeehsFragment, which this branch does not build. This copy holds action 0 only, as the
 * original does; delete it and bring the original in once TasbeehsFragment compiles.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;

    public NavClickListener(final Object host, final int action) {
        this.action = action;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action == 0) {
            ((HadithActivity) this.host).onBackPressed();
        }
    }
}
