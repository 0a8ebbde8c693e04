/*
 * Random source backed by the calling thread's ThreadLocalRandom, so each thread uses its own
 * generator without sharing one instance.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random2.RandomSource;

public final class ThreadLocalRandomSource extends RandomSource {

    @Override
    public final Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current()");
        return random;
    }
}
