package settings;

/** Part of the Gservices settings stand-in: supplies one setting's value. */
public interface ValueSupplier {
    Object queryValue();
}
