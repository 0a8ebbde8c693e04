/*
 * Navigates from the fragment it holds by one fixed action whenever run, whatever its kind.
 */
package tasks;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/** Kind 3: the home's logo opens the themes for Ramadan. */
public final class FragmentRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FragmentRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The target must be a Fragment under a NavHostFragment whose current destination owns
        // this action, or navigate throws.
        NavHostFragment.findNavController((Fragment) target).navigate(R.id.action_homeFragment_to_specialForRamadanFragment);
    }
}
