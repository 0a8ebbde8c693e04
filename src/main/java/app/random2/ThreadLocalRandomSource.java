/*
 * Supplies the Random held in a RandomStorage and throws if the storage returns null.
 */
package app.random2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;


public final class ThreadLocalRandomSource extends RandomSource {

    public final RandomStorage storage = new RandomStorage();

    @Override
    public final Random getRandom() {
        Object implStorage = storage.get();
        Intrinsics.checkNotNullExpressionValue(implStorage, "implStorage.get()");
        return (Random) implStorage;
    }

}
