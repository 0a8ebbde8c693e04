package play.services.client;

import com.google.android.gms.common.ConnectionResult;

/** Part of the Play services stand-in: the API client's connection coordinator, told when a sign-in connection fails (no Play services connect here, so it keeps the last failure). */
public class ClientCoordinator implements SignInResultListener {
    public ConnectionResult lastFailure;

    public void handleConnectionFailure(ConnectionResult result) {
        lastFailure = result;
    }
}
