/*
 * A checkbox that can tint its box from theme colours and, when it has no label, draws the box
 * centred horizontally. The constructor wraps the context in a theme overlay, then reads three
 * styled attributes. Index 0 is a button tint applied at once, index 1 is the centring flag
 * (default true) and index 2 is the theme-colour flag (default false). On attach, if the
 * theme-colour flag is set and no button tint exists yet, a four-state tint is built from theme
 * colours, cached in tintList and applied.
 */
package app.material.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.onesignal.y1_2;

import com.google.android.material.color.MaterialColors;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.internal.ViewUtils;

import com.google.android.material.resources.MaterialResources;

import androidx.core.widget.CompoundButtonCompat;

import themeoverlay.ThemeWrapper;

public final class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Rows are enabled+checked, enabled+unchecked, disabled+checked and disabled+unchecked, and a
     * negative id means that state is absent. colors[i] in getMaterialThemeColorsTintList pairs
     * with row i.
     */
    public static final int[][] STATE_SETS = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public boolean centerIfNoText;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(ThemeWrapper.wrap(context, attributeSet, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attributeSet, R.attr.checkboxStyle);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, y1_2.P, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(2, false);
        this.centerIfNoText = attributes.getBoolean(1, true);
        attributes.recycle();
    }

    @Override 
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An existing tint, whether from attribute index 0 or from code, wins over the theme
        // colours.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    @Override 
    public final void onDraw(Canvas canvas) {
        // Normal drawing applies when centring is off or the label is non-empty.
        if (!this.centerIfNoText || !TextUtils.isEmpty(getText())) {
            super.onDraw(canvas);
            return;
        }
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this);
        if (buttonDrawable != null) {
            // Without a label, draw the button centered horizontally (mirrored for RTL).
            int direction = ViewUtils.isLayoutRtl(this) ? -1 : 1;
            // This is half the free width. A 100-pixel-wide view with a 32-pixel box gives (100 −
            // 32) / 2 = 34, or −34 in RTL; integer division drops an odd pixel.
            int width = (getWidth() - buttonDrawable.getIntrinsicWidth()) / 2;
            int offset = width * direction;
            int save = canvas.save();
            canvas.translate((float) offset, 0.0f);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
            // The background's touch hotspot is shifted by the same offset, so feedback lines up
            // with where the box was drawn.
            if (getBackground() != null) {
                Rect bounds = buttonDrawable.getBounds();
                DrawableCompat.setHotspotBounds(getBackground(), bounds.left + offset, bounds.top, bounds.right + offset, bounds.bottom);
            }
            return;
        }
        super.onDraw(canvas);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once and cached, so later theme changes do not rebuild it.
        if (this.tintList == null) {
            int[][] states = STATE_SETS;
            int[] colors = new int[4];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            // layer blends the second colour over colorSurface at the given alpha. Checked and
            // enabled uses full colorControlActivated, unchecked and enabled uses colorOnSurface
            // at 54%, and both disabled rows use colorOnSurface at 38%.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }

    public void setCenterIfNoTextEnabled(boolean enabled) {
        this.centerIfNoText = enabled;
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        this.useMaterialThemeColors = enabled;
        // Passing false sets the button tint to null, which also drops a tint that came from the
        // attribute.
        CompoundButtonCompat.setButtonTintList(this, enabled ? getMaterialThemeColorsTintList() : null);
    }
}
