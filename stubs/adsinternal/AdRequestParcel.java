package adsinternal;

import java.util.ArrayList;
import java.util.List;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the name the app calls:  a built native ad request. */
public final class AdRequestParcel {
    public final List<String> testDevices;

    public AdRequestParcel(AdRequestBuilder builder) {
        this.testDevices = new ArrayList<>(builder.testDevices);
    }
}
