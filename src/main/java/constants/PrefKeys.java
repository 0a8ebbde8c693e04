package constants;

/**
 * The sect keys: 1 Hanafi, 2 Shafi'i. They name a sect in the settings and its times in the back
 * end's answers.
 */
public final class PrefKeys {
    private PrefKeys() {
    }

    public static String getKey(int sect) {
        // Any value but 2, including 0 or an unknown sect, gives HANAFI.
        return sect == 2 ? "SHAFI" : "HANAFI";
    }
}
