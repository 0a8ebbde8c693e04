package adsinternal;

import admob.AdmobNativeLoadListener;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the name the app calls:  hands a loaded native ad to the app's load listener. */
public final class NativeAdListenerWrapper {
    public final AdmobNativeLoadListener listener;

    public NativeAdListenerWrapper(AdmobNativeLoadListener listener) {
        this.listener = listener;
    }
}
