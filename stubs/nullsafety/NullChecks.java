package nullsafety;

import kotlin.jvm.internal.Intrinsics;

/** The decompiled code's name, in some files, for Kotlin's kotlin.jvm.internal.Intrinsics: each call is handed on to it. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
