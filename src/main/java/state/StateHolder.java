package state;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the latest value of a state: each subscriber gets it on subscribing, then every change.
 */
public final class StateHolder<T> {
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    public final void setValue(T value) {
        // RxJava 2 subjects reject null, so a null value throws NullPointerException.
        subject.onNext(value);
    }

    /** Null until a first value is set. */
    public final T getValue() {
        return subject.getValue();
    }

    public final Disposable subscribe(Consumer<? super T> consumer) {
        // A late subscriber first receives the latest value, then each later one.
        return subject.subscribe(consumer);
    }
}
