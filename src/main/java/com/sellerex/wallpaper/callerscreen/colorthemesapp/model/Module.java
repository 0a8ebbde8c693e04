/*
 * Lists the launchable feature entries, each paired with the activity class to start, a button
 * background drawable and a label string resource.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.cameraqiblafinder.activities.CameraQiblaFinderActivity;
import com.jalvibex.compassandcamera.activities.CompassAndCameraActivity;
import com.jalvibex.dua.activities.DuaActivity;
import com.jalvibex.hadith.activities.HadithActivity;
import com.jalvibex.islamicringtones.activities.IslamicRingtonesActivity;
import com.jalvibex.islamicwallpaper.activities.IslamicWallpaperActivity;
import com.jalvibex.praysalah.activities.PraySalahActivity;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;
import com.jalvibex.wudu.activities.WuduActivity;

/**
 * Declaration order fixes each constant's ordinal and the order values() returns. Any code that
 * builds the entry list from values() shows them in this sequence.
 */
public enum Module {
    ISLAMIC_RINGTONES(IslamicRingtonesActivity.class, R.drawable.btn_islamic, R.string.islamic_ringtones),
    SALAH(PraySalahActivity.class, R.drawable.btn_how_to_salat, R.string.how_to_salat),
    WUDU(WuduActivity.class, R.drawable.btn_how_to_wudu, R.string.how_to_wudu),
    CAMERA_COMPASS(CompassAndCameraActivity.class, R.drawable.btn_camera, R.string.camera_compass),
    QIBLE_COMPASS(CameraQiblaFinderActivity.class, R.drawable.btn_qibla, R.string.qibla_compass),
    TASBEEH_COUNTER(TasbeehCounterActivity.class, R.drawable.btn_tasbeeh, R.string.tasbeeh_counter),
    ISLAMIC_WALLPAPER(IslamicWallpaperActivity.class, R.drawable.btn_islamic_wallpaper, R.string.islamic_wallpaper),
    DUA(DuaActivity.class, R.drawable.btn_dua, R.string.dua),
    HADITH(HadithActivity.class, R.drawable.btn_hadith, R.string.hadith);

    private final int buttonBg;
    /**
     * Held as Object rather than Class, so a caller has to cast it before using it as the activity
     * class to start.
     */
    private final Object launcherClass;
    private final int textId;

    /**
     * Argument order is launcher class, background drawable, then label string; swapping the two
     * ints would still compile, because both are plain resource ids.
     */
    private Module(Object launcherClass, int buttonBg, int textId) {
        this.launcherClass = launcherClass;
        this.buttonBg = buttonBg;
        this.textId = textId;
    }

    public final int getButtonBg() {
        return this.buttonBg;
    }

    public final Object getLauncherClass() {
        return this.launcherClass;
    }

    public final int getTextId() {
        return this.textId;
    }
}
