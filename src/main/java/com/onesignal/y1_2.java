package com.onesignal;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * Statics the shrinker gathered here: P and Q are the styleable arrays the material check box
 * (buttonTint, centerIfNoTextEnabled, useMaterialThemeColors) and radio button (buttonTint,
 * useMaterialThemeColors) copies in app/material read by index, in that index order.
 */
public final class y1_2 {
    public static final int[] P = {R.attr.buttonTint, R.attr.centerIfNoTextEnabled, R.attr.useMaterialThemeColors};
    public static final int[] Q = {R.attr.buttonTint, R.attr.useMaterialThemeColors};

    private y1_2() {
    }
}
