/*
 * Base class for native-ad slots. loadNativeAd checks a stored enable flag, replaces the parent's
 * children with a fresh container, configures an ad loader with load and ad listeners plus fixed
 * native options, and issues a request. It then registers activity lifecycle callbacks, so that
 * when the host activity is destroyed, onDestroy releases the loaded ad and unregisters them.
 */
package nativead;

import admob.AdmobAdListener;
import admob.AdmobNativeLoadListener;

import adloader.AdLoader;

import adsinternal.AdListenerWrapper;
import adsinternal.AdRequestBuilder;
import adsinternal.AdRequestParcel;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeAdOptionsParcel;

import adslog.AdsLog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ads.nativead.NativeAdPresenter;
import app.core.PreferenceStore;
import app.core.UiUtils;

public abstract class NativeAdController<T, N> {
    public LinearLayout adContainer;

    /**
     * enableKey names the boolean preference that gates loading; adIdKey names the stored ad unit
     * id used outside debuggable builds.
     */
    public String enableKey, adIdKey;
    public N nativeAd;

    public Activity activity;

    /**
     * Only onActivityDestroyed does any work. Because these callbacks are registered on the
     * Application, they fire for every activity, so onDestroy has to filter.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityDestroyed(@NonNull Activity activity) {
            onDestroy(activity);
        }

        public void onActivityPaused(@NonNull Activity activity) {
        }

        public void onActivityResumed(@NonNull Activity activity) {
        }

        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        public void onActivityStarted(@NonNull Activity activity) {
        }

        public void onActivityStopped(@NonNull Activity activity) {
        }
    };

    public final void loadNativeAd(LinearLayout parent, int nativeType) {
        if (PreferenceStore.getBoolean(enableKey)) {
            // Clears the parent first so repeated loads do not stack containers.
            parent.removeAllViews();
            adContainer = new LinearLayout(activity);
            parent.addView(adContainer);
            UiUtils.setDividerHeight(adContainer, nativeType);
            // Precondition: the concrete subclass must implement NativeAdPresenter, or this cast
            // throws ClassCastException.
            NativeAdPresenter controller = (NativeAdPresenter) this;
            String unitId;
            if (UiUtils.isDebuggable(controller.activity)) {
                // sample ad unit used in test mode
                unitId = "ca-app-pub-3940256099942544/2247696110";
            } else {
                unitId = PreferenceStore.getString(controller.adIdKey);
            }
            AdLoader.Builder builder = new AdLoader.Builder(controller.activity, unitId);
            AdmobNativeLoadListener loadListener = new AdmobNativeLoadListener(controller, nativeType, parent);
            // Each listener and option step catches RemoteException on its own and only logs it,
            // so one failure does not stop the remaining setup or the request.
            try {
                builder.delegate.addNativeAdListener(new NativeAdListenerWrapper(loadListener));
            } catch (RemoteException e) {
                AdsLog.warn("Failed to add google native ad listener", e);
            }
            AdmobAdListener adListener = new AdmobAdListener(controller, nativeType);
            try {
                builder.delegate.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLog.warn("Failed to set AdListener.", e);
            }
            try {
                builder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                AdsLog.warn("Failed to specify native ad options", e);
            }
            AdLoader adLoader = builder.build();
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestParcel request = new AdRequestParcel(requestBuilder);
            try {
                adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
            } catch (RemoteException e) {
                AdsLog.error("Failed to load ad.", e);
            }
            // Registration happens even if the load call failed, so cleanup still runs on destroy;
            // a null activity or application simply skips it.
            Activity current = controller.activity;
            if (current != null) {
                Application application = current.getApplication();
                if (application != null) {
                    application.registerActivityLifecycleCallbacks(controller.lifecycleCallbacks);
                }
            }
        } else {
            logMessage("The admost " + androidx.recyclerview.widget.b_2.e(nativeType) + " is not enabled!");
        }
    }

    void onDestroy(Activity activity) {
        // Checking against the stored activity keeps destroy events from other activities, which
        // the Application-wide callbacks also deliver, from releasing this ad.
        if (UiUtils.isSameActivityClass(this.activity, activity)) {
            if (nativeAd != null) {
                ((g7.b_2) nativeAd).destroy();
            }
            // After unregistering, a later load has to register again; this line uses
            // this.activity, so the stored activity must be non-null.
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public void logMessage(String message) {
        String str;
        // With no activity, the logged text is empty and the message is dropped.
        if (activity == null) {
            str = "";
        } else {
            str = activity.getClass().getSimpleName() + " : " + message;
        }
        Log.i("EASYAD_NATIVE", str);
    }
}
