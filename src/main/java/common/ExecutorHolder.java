/*
 * Keeps the Executor passed at construction, plus its own separately created object.
 */
package common;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

  public final Executor executor;
  public final o0.a_2 cache = new o0.a_2<>();

  public ExecutorHolder(Executor executor) {
    this.executor = executor;
  }
}
