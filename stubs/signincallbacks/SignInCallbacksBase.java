package signincallbacks;

/** Part of the Play services sign-in stand-in: the base of the sign-in callbacks, told of the response. */
public abstract class SignInCallbacksBase {
    public abstract void onSignInResponse(SignInResponse response);
}
