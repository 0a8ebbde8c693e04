package app.rxerrors;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

/**
 * A simple static class that accepts {@link Throwable} errors -- perhaps from an Rx error handler -- and hands
 * them to the current thread's uncaught exception handler, wrapping unexpected kinds in a {@link UndeliverableException}.
 */
public final class ErrorReporter {

  /**
   * Report an error to {@link Thread#getUncaughtExceptionHandler()}.
   *
   * @param t a {@link Throwable} that indicates that something went wrong with an operation
   */
  public static void reportError(Throwable t) {
    // Guarantees that a non-null Throwable is passed on to the handler below.
    if (t == null) {
      // A null error is replaced with a NullPointerException.
      t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
    }

    // These types are passed through unchanged; any other Throwable is wrapped so the handler
    // receives one of the expected kinds.
    boolean inProperPackage = t instanceof OnErrorNotImplementedException
        || t instanceof IllegalStateException
        || t instanceof NullPointerException
        || t instanceof IllegalArgumentException
        || t instanceof CompositeException;

    if (!inProperPackage) {
      t = new UndeliverableException(t);
    }

    // Prints before handing off, so the trace is visible even if the handler ends the process.
    t.printStackTrace();

    Thread thread = Thread.currentThread();
    // Throws a NullPointerException if the current thread has no uncaught exception handler set.
    thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
  }

}
