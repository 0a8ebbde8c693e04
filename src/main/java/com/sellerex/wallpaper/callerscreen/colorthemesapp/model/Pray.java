/*
 * Names six daily time slots in order, fajr through isha with sunrise included, each tied to a
 * display string resource.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public enum Pray {
    FAJR(R.string.fajr),
    SUNRISE(R.string.sunrise),
    DHUHR(R.string.dhuhr),
    ASR(R.string.asr),
    MAHRIB(R.string.mahrib),
    ISHA(R.string.isha);

    private final int text;

    private Pray(int text) {
        this.text = text;
    }

    public final int getText() {
        return this.text;
    }
}
