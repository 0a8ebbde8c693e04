package eb;

/** Stand-in for a Firebase component's internals (eb.k0_2): its state constant v. */
public final class k0_2 {
    public static final int v = 0;

    private k0_2() {
    }
}
