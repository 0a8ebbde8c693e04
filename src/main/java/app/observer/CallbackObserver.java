package app.observer;

import static io.reactivex.internal.disposables.DisposableHelper.DISPOSED;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.rxerrors.ErrorReporter;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.ProtocolViolationException;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Observer;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The held reference is the upstream Disposable. DISPOSED marks it as terminated or disposed, and
 * null means it is not yet subscribed.
 */
public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    /**
     * The consumer taking care of success emissions.
     */
    public final Consumer<? super T> onNextAction;

    /**
     * The consumer taking care of error emissions.
     */
    public final Consumer<? super Throwable> onErrorAction;

    /**
     * The action taking care of completion.
     */
    public final Action onCompleteAction;

    /**
     * The consumer called once this observer is subscribed.
     */
    public final Consumer<? super Disposable> onSubscribeAction;

    /**
     * The constructor taking the success consumer; the other
     * callbacks use the defaults.
     *
     * @param onNext        The consumer taking care of success emissions.
     */
    public CallbackObserver(Consumer onNext) {
        this.onNextAction = onNext;
        this.onErrorAction = Functions.ON_ERROR_MISSING;
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onSubscribeAction = Functions.emptyConsumer();
    }

    /**
     * Checks whether the internal resource references
     * have been disposed of.
     *
     * @return {@code true} if resources have been disposed,
     * {@code false} otherwise.
     */
    public final boolean isDisposed() { return get() == DISPOSED; }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int setOnce = 0;
        // Only the first subscription is kept. A later one is disposed at once and reported unless
        // this observer is already disposed.
        if (!compareAndSet(null, disposable)) {
            disposable.dispose();
            if (get() != DISPOSED) {
                ErrorReporter.reportError(new ProtocolViolationException("Disposable already set!"));
            }
        } else setOnce = 1;

        if (setOnce != 0) {
            // If the subscribe callback throws, the upstream is disposed and the error goes
            // through onError.
            try { onSubscribeAction.accept(this); }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                disposable.dispose();
                onError(t);
            }
        }
    }

    @Override
    public final void onNext(T t) {
        if (isDisposed()) return;
        try { onNextAction.accept(t); }
        catch (Throwable err) {
            Exceptions.throwIfFatal(err);
            get().dispose();
            onError(err);
        }
    }

    @Override
    public final void onError(Throwable err) {
        // An error arriving after termination goes to the global reporter instead of being
        // dropped.
        if (!isDisposed()) {
            // Marks the observer terminated before calling the consumer, so later signals are
            // ignored or reported.
            lazySet(DISPOSED);
            try { onErrorAction.accept(err); }
            catch (Throwable err2) {
                Exceptions.throwIfFatal(err2);
                // Reports the original error and the consumer's own failure together.
                ErrorReporter.reportError(new CompositeException(Arrays.asList(err, err2)));
            }
        } else
            ErrorReporter.reportError(err);
    }

    @Override
    public final void onComplete() {
        if (isDisposed()) return;

        lazySet(DISPOSED);
        try { Objects.requireNonNull(onCompleteAction); }
        catch (Throwable err) {
            Exceptions.throwIfFatal(err);
            ErrorReporter.reportError(err);
        }
    }

    @Override
    public final void dispose() {
        if (get() != DISPOSED) {
            // getAndSet lets only one caller see the live upstream, so it is disposed at most once
            // even under races.
            Disposable old = getAndSet(DISPOSED);
            if (old != DISPOSED && old != null)
                old.dispose();
        }
    }
}
