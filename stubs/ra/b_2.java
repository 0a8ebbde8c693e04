package ra;

/** Part of the stand-in for Firebase's data encoders (firebase-encoders is not served), under the obfuscated names app/json calls: EncodingException. */
public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
