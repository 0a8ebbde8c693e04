package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The decompiled code's name for androidx.viewbinding.ViewBindings: findChildViewById hands on to it.
 */
public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
