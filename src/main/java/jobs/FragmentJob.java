/*
 * Opens a home tile's module: run casts the payload to Module and starts that module's launcher
 * class as an activity from the fragment.
 */
package jobs;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Module;

/** Kind 2: opens the tapped home tile's module (its launcher activity) from the fragment. */
public final class FragmentJob implements Runnable {
    public final Fragment fragment;
    public final Object payload;
    public final int kind;

    public FragmentJob(Fragment fragment, Object payload, int kind) {
        this.fragment = fragment;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // run reads no kind, so the payload must always be a Module; requireContext throws once
        // the fragment is detached.
        Module module = (Module) payload;
        fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) module.getLauncherClass()));
    }
}
