/*
 * Turns a native ad's impression into a log line through the presenter, naming the ad by its
 * native type; for example, type 2 logs "The native large was shown.".
 */
package admob;

import app.ads.nativead.NativeAdPresenter;

/** Logs a native ad's events. */
public final class AdmobAdListener {
    public final NativeAdPresenter controller;
    public final int nativeType;

    public AdmobAdListener(NativeAdPresenter controller, int nativeType) {
        this.controller = controller;
        this.nativeType = nativeType;
    }

    public void onAdImpression() {
        controller.logMessage("The " + androidx.recyclerview.widget.b_2.e(nativeType) + " was shown.");
    }
}
