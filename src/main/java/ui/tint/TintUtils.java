/*
 * Turns a tint list and a blend mode into a color filter for the drawable's current state,
 * returning null when either of the two is missing.
 */
package ui.tint;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintUtils {
    public static PorterDuffColorFilter createTintFilter(final Drawable d, final ColorStateList tint,
                                                         final PorterDuff.Mode mode) {
        if (tint == null || mode == null) {
            return null;
        }
        // States with no entry in the tint list fall back to transparent.
        final int color = tint.getColorForState(d.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, mode);
    }
}
