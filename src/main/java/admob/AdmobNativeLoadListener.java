package admob;

import android.widget.LinearLayout;

import app.ads.nativead.NativeAdPresenter;

/** Shows a loaded native ad in its container, in the size the controller asked for. */
public final class AdmobNativeLoadListener {
    public final NativeAdPresenter controller;
    public final int nativeType;
    public final LinearLayout container;

    public AdmobNativeLoadListener(NativeAdPresenter controller, int nativeType, LinearLayout container) {
        this.controller = controller;
        this.nativeType = nativeType;
        this.container = container;
    }

    /**
     * The size and container were fixed when this listener was built, so a listener serves only
     * one ad slot.
     */
    public void onNativeAdLoaded(g7.b_2 nativeAd) {
        NativeAdPresenter.populateAdView(controller, nativeType, container, nativeAd);
    }
}
