package ya;

/** Plain stand-in for an outside library's result (ya.b_2 in the decompiled code), only handed to a_2.a_3 listeners. */
public final class b_2 {
}
