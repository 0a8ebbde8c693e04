package config;

/**
 * The ringtone back end's base URL in the encrypted form AppInstanceHolder decrypts: here it points
 * at the stand-in server on this machine.
 */
public final class EncryptedConfig {
    /**
     * These bytes mean something only through AppInstanceHolder's decryption, so change them only
     * by encrypting again.
     */
    public static final byte[] encryptedBaseUrl = {
            -79, -13, -119, 21, 108, 55, 6, 56, 75, -69, 123, -40, -117, 90, -76, -128, -70, 80, -43, 56, -79, 116, 17, 87
    };

    private EncryptedConfig() {
    }
}
