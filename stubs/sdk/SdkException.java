package sdk;

/** Part of a plain stand-in for the Facebook SDK internals (not rebuilt here): the SDK's unchecked exception. */
public final class SdkException extends RuntimeException {
    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
