package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The decompiled code's name, in some files, for Kotlin's kotlin.jvm.internal.Intrinsics: each call is handed on to it
 * (the members both names share are runtime.Checks's).
 */
public final class Checks extends runtime.Checks {
    private Checks() {
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Kotlin's check(): an IllegalStateException with the message when the condition is false. */
    public static void checkState(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }
}
