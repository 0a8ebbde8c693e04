/*
 * Two fixed options, HANAFI and SHAFI, with no data attached.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model;

public enum Sect {
    HANAFI,
    SHAFI
}
