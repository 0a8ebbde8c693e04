package eb;

/** Stand-in for a Firebase component's internals (eb.m0_2): a_2 is told when a task completes. */
public final class m0_2 {
    private m0_2() {
    }

    public interface a_2 {
        void a();
    }
}
