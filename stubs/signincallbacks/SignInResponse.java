package signincallbacks;

import com.google.android.gms.common.ConnectionResult;

/** Part of the Play services sign-in stand-in: a sign-in response and its connection result. */
public final class SignInResponse {
    public final ConnectionResult connectionResult;

    public SignInResponse(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }
}
