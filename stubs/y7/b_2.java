package y7;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * An obfuscated class that merges library helpers; the view bindings call it for
 * androidx.viewbinding.ViewBindings.findChildViewById, which findChildViewById hands on to.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
