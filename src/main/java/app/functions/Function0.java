/*
 * Function type with no parameters whose invoke returns a result R.
 */
package app.functions;

import kotlin.Function;

public interface Function0<R> extends Function<R> {

  public abstract R invoke();
}
