// TEMPORARY: stands for src/main/java/app/ads/nativead/NativeAdPresenter.kt until the ads part
// brings it in.
package app.ads.nativead;

import android.app.Activity;

import nativead.NativeAdController;

public final class NativeAdPresenter extends NativeAdController<NativeAdPresenter, Object> {
    public NativeAdPresenter(Activity activity) {
        this.activity = activity;
    }
}
