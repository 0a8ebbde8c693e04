package play.services.client;

/** Stand-in for Play services' RegisterListenerMethod built from a RegistrationBuilder. */
public final class RegisterOperation {
    public final RegistrationBuilder builder;
    public final CallbackHolder holder;
    public final int code;

    public RegisterOperation(RegistrationBuilder builder, CallbackHolder holder, int code) {
        this.builder = builder;
        this.holder = holder;
        this.code = code;
    }
}
