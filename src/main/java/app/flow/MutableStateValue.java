/*
 * State value that can also be set directly and act as a collector.
 */
package app.flow;

public interface MutableStateValue<T> extends StateValue<T>, CollectableFlow<T>, FlowCollector<T> {

    public void setValue(T t);
}
