package v9;

import hb.l_2;

/**
 * Stand-in for FirebaseApp (obfuscated as v9.d_2 in the decompiled code; Firebase isn't served
 * here): the one default app, whose components the code looks up by class.
 */
public final class d_2 {
    private static final d_2 DEFAULT = new d_2();
    private final l_2 remoteConfigComponent = new l_2();

    /** getInstance(). */
    public static d_2 c() {
        return DEFAULT;
    }

    /** get(Class): the app's component of that class; only the remote-config component is called for. */
    public <T> T b(Class<T> component) {
        // Any other class throws ClassCastException, unlike FirebaseApp.
        return component.cast(remoteConfigComponent);
    }
}
