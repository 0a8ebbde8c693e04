package measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Stand-in for the Firebase measurement SDK's blocking result receiver (not served): a task puts one value; awaitString waits for it up to the given time. */
public final class BlockingResultHolder {
    public final CountDownLatch done = new CountDownLatch(1);
    public volatile String value;

    public void put(String value) {
        this.value = value;
        done.countDown();
    }

    public String awaitString(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
