package com.onesignal;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * The shrunk app's holder (under this obfuscated name) of two styleable arrays the first commit's
 * material widget copies read by index: P for the check box (buttonTint, centerIfNoTextEnabled,
 * useMaterialThemeColors) and Q for the radio button (buttonTint, useMaterialThemeColors), in the
 * index order those copies read.
 */
public final class y1_2 {
    public static final int[] P = {R.attr.buttonTint, R.attr.centerIfNoTextEnabled, R.attr.useMaterialThemeColors};
    public static final int[] Q = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
}
