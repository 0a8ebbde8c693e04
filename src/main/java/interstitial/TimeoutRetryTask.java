package interstitial;

/** Runnable that sets a new timeout and checks the timeout again. */
public final class TimeoutRetryTask implements Runnable {
    /**
     * Runs on the controller's handler after a delay, replacing the controller's timeout before
     * checking it again.
     */
    public final AdMobInterstitialController manager;
    public final int timeout;

    @Override
    public void run() {
        // The new timeout is stored first, so checkTimeout sees the retry value instead of the
        // value that scheduled this task.
        this.manager.timeoutMillis = (long) this.timeout;
        this.manager.checkTimeout();
    }

    public TimeoutRetryTask(AdMobInterstitialController adMobInterstitialManager, int i) {
        this.manager = adMobInterstitialManager;
        this.timeout = i;
    }
}
