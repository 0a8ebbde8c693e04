package app.functions;

import core.Function;

/**
 * Callable with no arguments; the return type comes from Function.
 */
public interface Function0<R> extends Function<R> {

  public abstract R invoke();
}
