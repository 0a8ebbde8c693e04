package z7;

import android.content.Context;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  builds the ad manager for one ad unit (d). */
public final class vn {
    public final String adUnitId;

    public vn(bo client, Context context, in size, String adUnitId, d10 adapters) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new yo(adUnitId);
    }
}
