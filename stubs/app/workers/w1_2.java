package app.workers;

import java.util.Set;

/** Stand-in for the shrinker-merged runnable w1_2 with the one branch the code names (kind 0, camera2's session repository): finishes closing each session of the set. */
public final class w1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public w1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object session : (Set<?>) target) {
            ((o2_2) session).c();
        }
    }
}
