package com.onesignal;

import callbacks.HomeCallback;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * Statics the shrinker gathered here: u is the home screen's HomeCallback while the home is shown;
 * P and Q are the styleable arrays the material check box (buttonTint, centerIfNoTextEnabled,
 * useMaterialThemeColors) and radio button (buttonTint, useMaterialThemeColors) copies in
 * app/material read by index, in that index order.
 */
public final class y1_2 {
    public static HomeCallback u;
    /**
     * The check box reads these by index: buttonTint 0, centerIfNoTextEnabled 1,
     * useMaterialThemeColors 2. Reordering breaks those reads.
     */
    public static final int[] P = {R.attr.buttonTint, R.attr.centerIfNoTextEnabled, R.attr.useMaterialThemeColors};
    /**
     * The radio button reads buttonTint at 0 and useMaterialThemeColors at 1.
     */
    public static final int[] Q = {R.attr.buttonTint, R.attr.useMaterialThemeColors};

    private y1_2() {
    }
}
