package signin;

/** Part of the Play services sign-in stand-in: the sign-in API's client builder (the first commit's SignInClient only keeps the default one). */
public class ClientBuilder {
}
