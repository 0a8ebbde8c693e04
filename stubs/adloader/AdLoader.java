package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsinternal.AdListenerWrapper;
import adsinternal.AdRequestParcel;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeAdOptionsParcel;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the name the app calls:  the native ad loader. Every request fills: the
 * listener gets a test native ad on the main thread, then the ad listener its impression.
 */
public final class AdLoader {
    public final Context context;
    public final Delegate loader;
    public final Delegate requestConverter;

    AdLoader(Context context, Delegate delegate) {
        this.context = context;
        this.loader = delegate;
        this.requestConverter = delegate;
    }

    /** The loader's remote side: listeners, options, and the request itself. */
    public static final class Delegate {
        public final String adUnitId;
        private NativeAdListenerWrapper nativeListener;
        private AdListenerWrapper adListener;

        Delegate(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
            this.nativeListener = listener;
        }

        public void setAdListener(AdListenerWrapper listener) throws RemoteException {
            this.adListener = listener;
        }

        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        }

        public AdRequestParcel convert(Context context, AdRequestParcel request) {
            return request;
        }

        public void loadAd(AdRequestParcel request) throws RemoteException {
            NativeAdListenerWrapper loaded = nativeListener;
            AdListenerWrapper events = adListener;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (loaded != null) {
                    loaded.listener.onNativeAdLoaded(new z7.o30("Test Ad", "An ad from the ads stand-in.", "Open"));
                }
                if (events != null) {
                    events.listener.onAdImpression();
                }
            });
        }
    }

    public static final class Builder {
        public final Context context;
        public final Delegate delegate;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.delegate = new Delegate(adUnitId);
        }

        public AdLoader build() {
            return new AdLoader(context, delegate);
        }
    }
}
