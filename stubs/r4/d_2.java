package r4;

import kotlin.jvm.internal.Intrinsics;

/** An obfuscated name of Kotlin's kotlin.jvm.internal.Intrinsics in the decompiled code: each call is handed on to it. */
public final class d_2 {
    private d_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void s(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
