package a0;

/** Stand-in for an androidx-internal callback holder (a0.t1_2 in the decompiled code); c_2.b runs its pending step. */
public final class t1_2 {
    private t1_2() {
    }

    public static class c_2 {
        public Runnable step;

        public void b() {
            if (step != null) step.run();
        }
    }
}
