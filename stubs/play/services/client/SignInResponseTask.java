package play.services.client;

import signincallbacks.SignInResponse;

/** Part of the Play services stand-in: hands a sign-in response on to the client's result listener on the handler's thread; with no Play services there is no account to act on. */
public final class SignInResponseTask implements Runnable {
    public final SignInClient client;
    public final SignInResponse response;
    public final int kind;

    public SignInResponseTask(SignInClient client, SignInResponse response, int kind) {
        this.client = client;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.connectionListener instanceof ClientCoordinator) {
            ((ClientCoordinator) client.connectionListener).handleConnectionFailure(response.connectionResult);
        }
    }
}
