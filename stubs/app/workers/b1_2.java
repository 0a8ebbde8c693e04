package app.workers;

/** Stand-in for the shrinker-merged lambda class b1_2: u is the shared capture-result checker that camera2's torch task waits with. */
public final class b1_2 {
    public static final b1_2 u = new b1_2();
}
