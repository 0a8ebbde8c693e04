package adsinternal;

import admob.AdmobAdListener;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the name the app calls:  hands ad events to the app's ad listener. */
public final class AdListenerWrapper {
    public final AdmobAdListener listener;

    public AdListenerWrapper(AdmobAdListener listener) {
        this.listener = listener;
    }
}
