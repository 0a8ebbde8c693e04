package y7;

import android.content.Context;

import androidx.fragment.app.Fragment;

import functions.Callback;

/** Fragment helpers: j runs the block with the fragment's context only while the fragment is attached. */
public final class b_2 {
    private b_2() {
    }

    public static void j(Fragment fragment, Callback<Context, ?> block) {
        Context context = fragment.getContext();
        if (fragment.isAdded() && context != null) {
            block.call(context);
        }
    }
}
