/*
 * Function type whose invoke maps two arguments, P1 and P2, to R.
 */
package app.functions;

import kotlin.Function;

public interface Function2<P1,P2,R> extends Function<R> {

  public abstract R invoke(P1 p1, P2 p2);
}
