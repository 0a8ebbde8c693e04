package com.google.android.gms.ads;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the public name the app calls:  an ad request and its builder. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
