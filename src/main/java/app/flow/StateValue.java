package app.flow;

/**
 * A collectable flow with the value property
 * for getting the current value.
 *
 * @param <T> the type of collectable
 */
public interface StateValue<T> extends CollectableFlow<T> {

    public T getValue();
}
