package com.onesignal;

import callbacks.HomeCallback;

/** Statics the shrinker gathered here: u is the home screen's HomeCallback while the home is shown. */
public final class y1_2 {
    public static HomeCallback u;

    private y1_2() {
    }
}
