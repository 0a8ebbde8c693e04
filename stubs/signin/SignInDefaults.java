package signin;

/** Part of the Play services sign-in stand-in: the sign-in API's default client builder. */
public final class SignInDefaults {
    public static final ClientBuilder BUILDER = new ClientBuilder();

    private SignInDefaults() {
    }
}
