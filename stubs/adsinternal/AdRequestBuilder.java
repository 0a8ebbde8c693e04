package adsinternal;

import java.util.ArrayList;
import java.util.List;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the name the app calls:  a native ad request builder with its test devices. */
public final class AdRequestBuilder {
    public final List<String> testDevices = new ArrayList<>();
}
