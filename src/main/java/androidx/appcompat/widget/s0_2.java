package androidx.appcompat.widget;

/**
 * The app's shared string helper that the shrinker moved into this package: the data-binding
 * mappers build their "tag is invalid" messages with b.
 */
public final class s0_2 {

    private s0_2() {
    }

    public static String b(String text, Object value) {
        return text + value;
    }

    /** A builder holding prefix, number and suffix, for a toString to go on with. */
    public static StringBuilder c(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
