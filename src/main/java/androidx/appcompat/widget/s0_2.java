package androidx.appcompat.widget;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

/**
 * The app's shared string helper that the shrinker moved into this package: the data-binding
 * mappers build their "tag is invalid" messages with b; the prayer times notification colours its
 * two RemoteViews with a (one colour resource set on a view through the named setter, the other
 * resolved and returned for the second RemoteViews).
 */
public final class s0_2 {

    private s0_2() {
    }

    /**
     * Plain concatenation; a null value is appended as "null".
     */
    public static String b(String text, Object value) {
        return text + value;
    }

    /**
     * The method name must be a RemoteViews int setter of the view. Only the first colour is
     * applied here; the second is returned for the caller to use.
     */
    public static int a(Context context, int colorRes, RemoteViews views, int viewId, String method, Context otherContext, int otherColorRes) {
        views.setInt(viewId, method, ContextCompat.getColor(context, colorRes));
        return ContextCompat.getColor(otherContext, otherColorRes);
    }

    /** A builder holding prefix, number and suffix, for a toString to go on with. */
    public static StringBuilder c(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
