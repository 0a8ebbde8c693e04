package adsinternal;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the name the app calls:  the native ad options (ad choices placement, media aspect ratio ...). */
public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
