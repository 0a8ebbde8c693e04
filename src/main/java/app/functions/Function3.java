/*
 * Function type whose invoke maps three arguments P1 to P3 to R.
 */
package app.functions;

import kotlin.Function;

public interface Function3<P1,P2,P3,R> extends Function<R> {

  public abstract R invoke(P1 p1, P2 p2, P3 p3);
}
