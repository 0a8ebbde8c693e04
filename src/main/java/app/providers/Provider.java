/*
 * Generic supplier: get takes no arguments and returns a value of type T.
 */
package app.providers;

public interface Provider<T extends Object> {

    public T get();
}
