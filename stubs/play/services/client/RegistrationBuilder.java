package play.services.client;

/** Stand-in for Play services' RegistrationMethods.Builder. */
public final class RegistrationBuilder {
    public Runnable register;
    public Runnable unregister;
    public CallbackHolder holder;
    public int code;
}
