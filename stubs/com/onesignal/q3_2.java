package com.onesignal;

/** Part of the OneSignal stand-in: its preferences (OneSignalPrefs), a the preferences file's name, b reads a flag from it (the default before initWithContext). */
public final class q3_2 {
    public static final String a = "OneSignal";

    private q3_2() {
    }

    public static boolean b(String prefsName, String key, boolean defaultValue) {
        return OneSignal.b == null ? defaultValue : OneSignal.b.getSharedPreferences(prefsName, 0).getBoolean(key, defaultValue);
    }
}
