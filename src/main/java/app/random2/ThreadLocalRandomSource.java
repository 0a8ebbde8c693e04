package app.random2;

import java.util.Random;

import runtime.Checks;

public final class ThreadLocalRandomSource extends RandomSource {

    public final RandomStorage storage = new RandomStorage();

    @Override
    public final Random getRandom() {
        // The stored value must be non-null. A null fails the check before the cast to Random.
        Object implStorage = storage.get();
        Checks.checkNotNullValue(implStorage, "implStorage.get()");
        return (Random) implStorage;
    }

}
