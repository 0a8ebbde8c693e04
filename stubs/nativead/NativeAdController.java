// TEMPORARY: stands for src/main/java/nativead/NativeAdController.java until the ads part brings it
// in; it loads no ad.
package nativead;

import android.app.Activity;
import android.widget.LinearLayout;

public abstract class NativeAdController<T, N> {
    public String adUnitId, adUnitIdKey;

    public Activity activity;

    public final void loadNativeAd(LinearLayout parent, int nativeType) {
    }
}
