package app.workers;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/** Kind 4: the home's menu button opens the settings. */
public final class RefreshTask implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        NavHostFragment.findNavController((Fragment) target).navigate(R.id.action_homeFragment_to_settingsFragment);
    }
}
