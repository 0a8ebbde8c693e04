package y7;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import functions.Callback;

/**
 * View and fragment helpers: findChildViewById is the view-binding lookup; j runs the block with the
 * fragment's context only while the fragment is attached.
 */
public final class b_2 {
    private b_2() {
    }

    public static void j(Fragment fragment, Callback<Context, ?> block) {
        Context context = fragment.getContext();
        // When the fragment is detached, the block is skipped, not deferred: it does not run
        // later.
        if (fragment.isAdded() && context != null) {
            block.call(context);
        }
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Kotlin's check(): an IllegalStateException with the message when the condition is false. */
    public static void m(boolean condition, Object message) {
        if (!condition) {
            // String.valueOf turns a null message into "null" instead of failing.
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
