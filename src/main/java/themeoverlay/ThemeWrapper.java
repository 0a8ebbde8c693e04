/*
 * Builds a themed Context for a view. It reads a materialThemeOverlay resource from the attributes
 * and style defaults and wraps the context in a ContextThemeWrapper with that overlay. Any theme
 * set directly through android:theme or the app theme attribute is then applied on top. When no
 * overlay is found, or the context already wraps that same overlay, the input context is returned
 * unchanged.
 */
package themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeWrapper {
    /**
     * Order matters: index 0, android:theme, is preferred over index 1, the app theme attribute.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // getResourceId(0, 0) yields 0 when no overlay is set in the attributes, the default style
        // attribute or the default style resource.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // A ContextThemeWrapper whose theme id already equals this overlay id is returned unchanged, so repeated calls
        // don't nest wrappers.
        boolean isSameTheme = context instanceof ContextThemeWrapper;
        if (isSameTheme && ((ContextThemeWrapper) context).getThemeResId() == resourceId) {
            isSameTheme = true;
        } else {
            isSameTheme = false;
        }
        if (resourceId == 0 || isSameTheme) {
            return context;
        }
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            // Passing true forces the view's own theme to override values the overlay already set.
            contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
        }
        return contextThemeWrapper;
    }
}
