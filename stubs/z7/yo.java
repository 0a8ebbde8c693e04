package z7;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  the ad manager. A request (m2) always fills: the
 * load callback (x1) gets a test interstitial on the main thread.
 */
public final class yo {
    public final String adUnitId;
    public li loadListener;

    public yo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void z3(on listener) throws RemoteException {
    }

    public void x1(li listener) throws RemoteException {
        this.loadListener = listener;
    }

    public void m2(oq request) throws RemoteException {
        li listener = loadListener;
        if (listener != null) {
            // Never fails, unlike AdMob; the request is ignored.
            new Handler(Looper.getMainLooper()).post(() -> listener.callback.b(new v6.a_2(adUnitId)));
        }
    }
}
