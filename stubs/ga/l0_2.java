package ga;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for an outside library's shared executors (ga.l0_2 in the decompiled code): a is the executor its task continuations run on. */
public final class l0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private l0_2() {
    }
}
