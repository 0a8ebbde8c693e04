package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** The decompiled code's name, in some files, for Kotlin's kotlin.jvm.internal.Intrinsics: each call is handed on to it. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
