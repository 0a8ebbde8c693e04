package app.random2;

import java.util.Random;

/**
 * Holds one Random per thread, created on the thread's first use.
 */
public final class RandomStorage extends ThreadLocal<Random> {

    @Override
    protected Random initialValue() {
        // Each thread gets its own Random, so threads never share one generator's state.
        return new Random();
    }
}
