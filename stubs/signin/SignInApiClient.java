package signin;

import com.google.android.gms.common.ConnectionResult;

import signincallbacks.SignInCallbacksBase;
import signincallbacks.SignInResponse;

/** Part of the Play services sign-in stand-in: the sign-in API client. There are no Play services here, so a sign-in answers at once that the service is missing. */
public class SignInApiClient {
    public boolean connected = true;

    public void signIn(SignInCallbacksBase callbacks) {
        callbacks.onSignInResponse(new SignInResponse(new ConnectionResult(ConnectionResult.SERVICE_MISSING)));
    }

    public void disconnect() {
        connected = false;
    }
}
