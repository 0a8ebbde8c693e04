package ya;

/** Plain stand-in for an outside library's listener type (ya.a_2.a_3 in the decompiled code): b receives a result. */
public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        void b(b_2 result);
    }
}
