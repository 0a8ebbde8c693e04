package play.services.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Part of the Play services stand-in: turns a remote failure into a failed status (code 19, remote exception). */
public final class StatusUtil {
    private StatusUtil() {
    }

    public static Status fromRemoteException(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
