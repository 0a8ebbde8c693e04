package x;

/** Stand-in for a library's result-callback type (x.r_2 in the decompiled code): b_2 receives one result. */
public final class r_2 {
    private r_2() {
    }

    public interface b_2 {
        void onActivityResult(Object result);
    }
}
