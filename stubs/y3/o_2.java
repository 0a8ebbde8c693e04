package y3;

/** Stand-in for the animation library's JSON value helper (not served): b reads a number value scaled; with no JSON reader here there is none, so it is 0. */
public final class o_2 {
    private o_2() {
    }

    public static Object b(z3.c_2 input, float scale) throws z3.b_2 {
        return 0f;
    }
}
