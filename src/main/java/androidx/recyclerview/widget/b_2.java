package androidx.recyclerview.widget;

/**
 * The app's name for a native ad size that the shrinker moved into this package: e gives the name
 * of native type 1, 2 or 3.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Any type other than 1, 2 or 3, including 0, falls back to "native".
     */
    public static String e(int nativeType) {
        return nativeType == 1 ? "native banner" : nativeType == 2 ? "native large" : nativeType == 3 ? "native xl" : "native";
    }

    /** The shrinker's outlined string step: appends the two texts to the builder and returns its text. */
    public static String d(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
