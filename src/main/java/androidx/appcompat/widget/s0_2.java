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
}
