/*
 * Holds one process-wide pool of two threads named GAC_Executor, created when the class first
 * loads.
 */
package play.services.client;

import concurrency.ExecutorFactory;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;

public final class GacExecutors {
    public static final ExecutorService executor = ExecutorFactory.INSTANCE.newPool(2, new NamedThreadFactory("GAC_Executor"));
}
