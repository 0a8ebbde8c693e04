/*
 * Runs the sign-in stage of a connection: once the underlying client connects, it starts sign-in
 * with this object as the callback, and each response is posted to the given handler as a task
 * instead of being handled on the calling thread. Connection failures go to the listener, which
 * must be a ClientCoordinator, and a suspension disconnects the client. client and
 * connectionListener are assigned after construction and must be set before these callbacks fire.
 */
package play.services.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import clientinfo.ClientSettings;
import signin.ClientBuilder;
import signin.SignInApiClient;
import signin.SignInDefaults;
import signincallbacks.SignInCallbacksBase;
import signincallbacks.SignInResponse;

import java.util.Set;

public final class SignInClient extends SignInCallbacksBase implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final ClientBuilder DEFAULT_OPTIONS = SignInDefaults.BUILDER;

    public final Context context;
    public final Handler handler;
    public final ClientBuilder clock;
    public final ClientSettings clientSettings;
    public final Set<Scope> scopes;

    public SignInApiClient client;
    public SignInResultListener connectionListener;

    public SignInClient(Context context, Handler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        // Scopes are read once from the settings at construction.
        this.scopes = clientSettings.scopes;
        this.clock = DEFAULT_OPTIONS;
    }

    @Override
    public final void onSignInResponse(SignInResponse response) {
        handler.post(new SignInResponseTask(this, response, 0));
    }

    @Override
    public final void onConnected(Bundle bundle) {
        client.signIn(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ClientCoordinator) connectionListener).handleConnectionFailure(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        client.disconnect();
    }
}
