package play.services.client;

/** Stand-in for Play services' RegistrationMethods: the register and unregister halves. */
public final class RegistrationPair {
    public final RegisterOperation register;
    public final UnregisterOperation unregister;

    public RegistrationPair(RegisterOperation register, UnregisterOperation unregister) {
        this.register = register;
        this.unregister = unregister;
    }
}
