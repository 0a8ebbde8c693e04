/*
 * Function type whose invoke maps one argument P1 to R.
 */
package app.functions;

import kotlin.Function;

public interface Function1<P1,R> extends Function<R> {

  public abstract R invoke(P1 p1);
}
