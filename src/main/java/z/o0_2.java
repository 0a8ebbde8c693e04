package z;

import interstitial.AdMobInterstitialController;

/** Posted by the interstitial flows for when their timeout elapses: the controller checks it. */
public final class o0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public o0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Ignores kind: target must be an AdMobInterstitialController, or the cast throws.
     */
    @Override
    public void run() {
        ((AdMobInterstitialController) target).checkTimeout();
    }
}
