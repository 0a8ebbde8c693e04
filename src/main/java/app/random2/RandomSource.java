/*
 * Adapts a java.util.Random to IntSource by drawing each int from getRandom().
 */
package app.random2;

import java.util.Random;

public abstract class RandomSource extends IntSource {

    public abstract Random getRandom();

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

}
