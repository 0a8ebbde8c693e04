package app.network;

import java.security.GeneralSecurityException;

import retrofit2.Retrofit;

/**
 * The client the adhan and Ramadan calls are made with: the same back end as SecureClientProvider.
 * Its callers catch GeneralSecurityException, which a secured connection may raise.
 */
public final class ClientProvider {
    private ClientProvider() {
    }

    /**
     * Returns the single client SecureClientProvider keeps; the throws clause lets callers keep
     * their catch.
     */
    public static Retrofit getClient() throws GeneralSecurityException {
        return SecureClientProvider.getClient();
    }
}
