package play.services.client;

/** Stand-in for Play services' UnregisterListenerMethod built from a RegistrationBuilder. */
public final class UnregisterOperation {
    public final RegistrationBuilder builder;
    public final CallbackHolder.Key key;

    public UnregisterOperation(RegistrationBuilder builder, CallbackHolder.Key key) {
        this.builder = builder;
        this.key = key;
    }
}
