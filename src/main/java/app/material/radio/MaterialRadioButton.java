package app.material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.onesignal.y1_2;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;

import androidx.core.widget.CompoundButtonCompat;

import themeoverlay.ThemeWrapper;

/**
 * A radio button that tints its button according to the Material Design spec. The tint
 * intensities for an unchecked radio button will be 54% for the enabled color and 38% for the
 * disabled color, and for a checked radio button will be 100% for the enabled color and 38% for
 * the disabled color.
 *
 * <p>A button tint given in the layout attributes is applied on construction, and
 * {@code useMaterialThemeColors} enables theme-provided colors.
 */
public final class MaterialRadioButton extends AppCompatRadioButton {

  /**
   * Row order must line up with the colors array in getMaterialThemeColorsTintList; a
   * ColorStateList picks the first row whose states all match, and a negative attribute means
   * "state absent".
   */
  public static final int[][] STATE_COLORS = new int[][] {
      new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
      new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };

  /**
   * Read from attribute index 1 at construction; applied only on attach, and only if no explicit
   * button tint is set by then.
   */
  public boolean useMaterialThemeColors;
  /**
   * Lazily built and then reused, so theme changes after the first build are not picked up.
   */
  public ColorStateList tintList;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    // The context is wrapped before super so that the default style and theme overlay are in place
    // when the base class reads its own attributes.
    super(
        ThemeWrapper.wrap(
            context,
            attrs,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.radioButtonStyle,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
        attrs);

    // Uses the wrapped context from getContext(), not the constructor argument, so attributes
    // resolve against the overlay.
    Context context2 = getContext();
    TypedArray attributes =
        ThemeEnforcement.obtainStyledAttributes(
            context2,
            attrs,
            y1_2.Q,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.radioButtonStyle,
            com.sellerex.wallpaper.callerscreen.colorthemesapp.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
    // Index 0 holds the button tint; when it is absent the inherited tint is left untouched.
    if (attributes.hasValue(0)) {
      CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context2, attributes, 0));
    }
    useMaterialThemeColors = attributes.getBoolean(1, false);
    attributes.recycle();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // An explicit tint, from the layout or set in code, takes precedence over theme colors.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Builds the tint once per instance: checked and enabled is full colorControlActivated over
   * colorSurface, unchecked and enabled is colorOnSurface at 0.54, and both disabled states are
   * colorOnSurface at 0.38.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int colorControlActivated =
          MaterialColors.getColor(
              this, com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.colorControlActivated);
      int colorOnSurface =
          MaterialColors.getColor(
              this, com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.colorOnSurface);
      int colorSurface =
          MaterialColors.getColor(this, com.sellerex.wallpaper.callerscreen.colorthemesapp.R.attr.colorSurface);

      int[] colors =
          new int[] {
              MaterialColors.layer(colorSurface, colorControlActivated, 1f),
              MaterialColors.layer(colorSurface, colorOnSurface, 0.54f),
              MaterialColors.layer(colorSurface, colorOnSurface, 0.38f),
              MaterialColors.layer(colorSurface, colorOnSurface, 0.38f)
          };

      tintList = new ColorStateList(STATE_COLORS, colors);
    }
    return tintList;
  }

  /**
   * Sets whether this button should use Material Theme colors via a color state list.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;

    // Passing null clears the tint instead of restoring any tint from the layout.
    ColorStateList tintList = useMaterialThemeColors ? getMaterialThemeColorsTintList() : null;
    CompoundButtonCompat.setButtonTintList(this, tintList);
  }

}
