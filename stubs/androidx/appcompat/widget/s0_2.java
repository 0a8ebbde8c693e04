package androidx.appcompat.widget;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

/**
 * Helpers the release build's shrinker merged into this package (no AppCompat class). a
 * resolves a colour resource, sets it on one RemoteViews view through the named setter, and returns
 * the second colour resource resolved, for the caller's other RemoteViews.
 */
public final class s0_2 {
    private s0_2() {
    }

    public static int a(Context context, int colorRes, RemoteViews views, int viewId, String method, Context otherContext, int otherColorRes) {
        views.setInt(viewId, method, ContextCompat.getColor(context, colorRes));
        return ContextCompat.getColor(otherContext, otherColorRes);
    }
}
